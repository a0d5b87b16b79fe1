/*
 * Subclasses build their actors in refresh. show adds root to the stage first and then calls
 * refresh, so refresh always works on a root that is on stage and sized by the constructor.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.Group;

import app.layout.CellSize;
import contexts.ScreenContext;

/**
 * A screen that opens over its context's stage and is its own content: refresh() builds its
 * actors from its state.
 */
public abstract class Screen extends app.screens.Screen implements app.screens.Screen.Content {
  /** The screen's actors, over the whole of its size. */
  public final Group root = new Group();
  public final ScreenContext context;

  protected Screen(ScreenContext context, CellSize size) {
    this.context = context;
    // root takes the given size once, here; refresh implementations read it back from root.
    root.setSize(size.width, size.height);
  }

  /** Puts the screen on the context's stage, above what is there. */
  public void show() {
    context.getStage().addActor(root);
    refresh();
  }

  /** Takes the screen off the stage, so what it covered shows again. */
  public void close() {
    // Removing root takes all of its children off with it; they stay in root for a later show.
    root.remove();
  }
}
