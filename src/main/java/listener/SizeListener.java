/*
 * Callback interface receiving the new screen size whenever it changes.
 */
package listener;

import layout.Size;

/**
 * Told when the screen size changes.
 */
public interface SizeListener {
    void onSizeChanged(Size size);
}
