package app.core;

import a3.y_2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import u5.d3_2;
import u5.i2_2;
import u5.m3_2;
import u5.t4_2;

/**
 * The three fields change type with the constructor used: l needs the b3.d_2 and m3.c_2 form, c
 * needs the d3_2 form, and mode 3 leaves all three null.
 */
public class DrawableTransformer implements m3.c_2, u4.d_2 {

    public Object bitmapPool;
    public Object drawableTransformer;
    public Object bitmapTransformer;

    // Unless mode is 3, sets up two pools of 256 entries and a 32-slot array
    public DrawableTransformer(int mode) {
        if (mode != 3) {
            bitmapPool = new SessionCleaner(256);
            drawableTransformer = new SessionCleaner(256);
            bitmapTransformer = new Slot[32];
        }
    }

    public DrawableTransformer(b3.d_2 bitmapPool, m3.c_2 drawableTransformer, m3.c_2 bitmapTransformer) {
        this.bitmapPool = bitmapPool;
        this.drawableTransformer = drawableTransformer;
        this.bitmapTransformer = bitmapTransformer;
    }

    public DrawableTransformer(m3_2 bitmapTransformer, d3_2 bitmapPool, i2_2 drawableTransformer) {
        this.bitmapTransformer = bitmapTransformer;
        this.bitmapPool = bitmapPool;
        this.drawableTransformer = drawableTransformer;
    }

    @Override
    public y_2 l(y_2 originalResource, x2.h_2 decodeParams) {

        Drawable drawable = (Drawable) originalResource.get();

        Object result = null;

        // A BitmapDrawable's bitmap is rewrapped with the pool for drawableTransformer; an l3.c_2
        // goes to bitmapTransformer unchanged; any other drawable returns null.
        if (drawable instanceof BitmapDrawable) {

            y_2 bitmapResource = h3.d_2.e(
                    ((BitmapDrawable) drawable).getBitmap(), (b3.d_2) bitmapPool);
            result = ((m3.c_2) drawableTransformer)
                    .l(bitmapResource, decodeParams);
        } else if (drawable instanceof l3.c_2) {
            result = ((m3.c_2) bitmapTransformer).l(originalResource, decodeParams);
        }

        return (y_2) result;
    }

    @Override
    public void c(m4.a_2 update) {
        // A RemoteException is logged and not rethrown.
        try {
            ((d3_2) bitmapPool).h(update.a());
        } catch (RemoteException e) {
            t4_2.d("", e);
        }
    }
}
