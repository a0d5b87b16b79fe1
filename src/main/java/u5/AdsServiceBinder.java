/*
 * send declares the checked RemoteException, so every caller must catch or rethrow it.
 */
package u5;

import android.os.RemoteException;

/** The ads service's binder, across processes: a call may fail with a RemoteException. */
public interface AdsServiceBinder {
    void send(Object value) throws RemoteException;
}
