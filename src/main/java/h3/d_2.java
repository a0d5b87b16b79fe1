package h3;

import android.graphics.Bitmap;

import a3.y_2;

/** A bitmap as a resource, with the pool it goes back to. */
public final class d_2 implements y_2 {
    public final Bitmap bitmap;
    public final b3.d_2 pool;

    private d_2(Bitmap bitmap, b3.d_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** The bitmap as a resource, or null for no bitmap. */
    public static y_2 e(Bitmap bitmap, b3.d_2 pool) {
        return bitmap == null ? null : new d_2(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
