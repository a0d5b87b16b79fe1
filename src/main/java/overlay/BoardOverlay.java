/*
 * Two calls with no arguments: reset clears the overlay's content and layout positions it.
 */
package overlay;

/**
 * Something drawn over the board that is emptied on a refresh and placed again on a layout.
 */
public interface BoardOverlay {
    void reset();

    void layout();
}
