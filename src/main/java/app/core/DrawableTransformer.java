package app.core;

import a3.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import u5.AdsLog;
import u5.AdsServiceBinder;
import u5.i2_2;
import u5.m3_2;

/**
 * The three fields change type with the constructor used: transcode needs the b3.BitmapPool and
 * ResourceTranscoder form, onUpdate needs the AdsServiceBinder form, and mode 3 leaves all three
 * null.
 */
public class DrawableTransformer implements m3.ResourceTranscoder, u4.UpdateListener {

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

    public DrawableTransformer(b3.BitmapPool bitmapPool, m3.ResourceTranscoder drawableTransformer, m3.ResourceTranscoder bitmapTransformer) {
        this.bitmapPool = bitmapPool;
        this.drawableTransformer = drawableTransformer;
        this.bitmapTransformer = bitmapTransformer;
    }

    public DrawableTransformer(m3_2 bitmapTransformer, AdsServiceBinder bitmapPool, i2_2 drawableTransformer) {
        this.bitmapTransformer = bitmapTransformer;
        this.bitmapPool = bitmapPool;
        this.drawableTransformer = drawableTransformer;
    }

    @Override
    public Resource transcode(Resource originalResource, x2.DecodeOptions decodeParams) {

        Drawable drawable = (Drawable) originalResource.get();

        Object result = null;

        // A BitmapDrawable's bitmap is rewrapped with the pool for drawableTransformer; an l3.AnimatedDrawable
        // goes to bitmapTransformer unchanged; any other drawable returns null.
        if (drawable instanceof BitmapDrawable) {

            Resource bitmapResource = h3.BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), (b3.BitmapPool) bitmapPool);
            result = ((m3.ResourceTranscoder) drawableTransformer)
                    .transcode(bitmapResource, decodeParams);
        } else if (drawable instanceof l3.AnimatedDrawable) {
            result = ((m3.ResourceTranscoder) bitmapTransformer).transcode(originalResource, decodeParams);
        }

        return (Resource) result;
    }

    @Override
    public void onUpdate(m4.ValueUpdate update) {
        // A RemoteException is logged and not rethrown.
        try {
            ((AdsServiceBinder) bitmapPool).send(update.getValue());
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }
}
