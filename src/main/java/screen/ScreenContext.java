/*
 * Adds to the app's screen context a way to put a dialog actor on screen.
 */
package screen;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The current screen, which can show a dialog over itself.
 */
public interface ScreenContext extends app.context.ScreenContext {
    void show(Actor dialog);
}
