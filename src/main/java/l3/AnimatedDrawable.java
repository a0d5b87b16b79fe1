package l3;

import android.graphics.drawable.Drawable;

/** An animated drawable, transcoded apart from a bitmap drawable. */
public abstract class AnimatedDrawable extends Drawable {
}
