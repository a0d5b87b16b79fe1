package u5;

import android.os.RemoteException;

/** The ads service's binder, across processes: a call may fail with a RemoteException. */
public interface d3_2 {
    void h(Object value) throws RemoteException;
}
