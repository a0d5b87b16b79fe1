/*
 * A screen that hands everything it shows to a Content, which may be the screen itself.
 */
package app.screens;

/**
 * A screen of the app; its content is rebuilt from the current state by refresh()
 * (DispatchRunnable kind 4 defers that call).
 */
public class Screen {
  public final Content content;

  public Screen(Content content) {
    this.content = content;
  }

  /** A screen that is its own content. */
  protected Screen() {
    // The cast throws ClassCastException at construction unless the subclass implements Content.
    this.content = (Content) this;
  }

  /** What a screen shows. */
  public interface Content {
    void refresh();
  }
}
