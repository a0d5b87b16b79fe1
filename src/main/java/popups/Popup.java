/*
 * Subclasses pass the context straight to Dialog's constructor.
 */
package popups;

import android.app.Dialog;
import android.content.Context;

/**
 * An Android dialog shown over the game.
 */
public abstract class Popup extends Dialog {
  protected Popup(Context context) {
    super(context);
  }
}
