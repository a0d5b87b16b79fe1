package ui;

/**
 * A part of a screen that shows something.
 */
public interface ViewComponent {
}
