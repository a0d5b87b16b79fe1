package a7;

import com.google.common.base.Throwables;

public final class n_2 {

    /** Rethrows t if it is a RuntimeException or an Error; otherwise returns. */
    public static void c(Throwable t) {
        Throwables.throwIfUnchecked(t);
    }
}
