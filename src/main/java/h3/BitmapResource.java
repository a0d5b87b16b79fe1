/*
 * Wraps a non-null bitmap together with its pool as a resource; obtain is the only way to build
 * one, and get hands back the bitmap.
 */
package h3;

import android.graphics.Bitmap;

import a3.Resource;
import b3.BitmapPool;

/** A bitmap as a resource, with the pool it goes back to. */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** The bitmap as a resource, or null for no bitmap. */
    public static Resource obtain(Bitmap bitmap, BitmapPool pool) {
        // A null bitmap yields no wrapper at all, so every BitmapResource holds a bitmap.
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
