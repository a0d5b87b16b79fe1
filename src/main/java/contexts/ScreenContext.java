/*
 * Extends the app's screen context with access to the stage a screen draws on.
 */
package contexts;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Where a screen opens: it shows on this stage, over what is there, until it closes.
 */
public interface ScreenContext extends app.context.ScreenContext {
  Stage getStage();
}
