/*
 * Listeners register through addListener, and each setSize call hands them all one new Size.
 */
package services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import layout.Size;
import listener.SizeListener;

/**
 * The screen size: setSize tells every listener, in the order they were added.
 */
public class SizeProvider {
    /**
     * Copy-on-write lets a listener be added during a notification; it is first called on the next
     * setSize, because the loop walks a snapshot. A listener added twice is called twice.
     */
    private final List<SizeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(SizeListener listener) {
        listeners.add(listener);
    }

    public void setSize(float width, float height) {
        Size size = new Size(width, height);
        for (SizeListener listener : listeners) {
            listener.onSizeChanged(size);
        }
    }
}
