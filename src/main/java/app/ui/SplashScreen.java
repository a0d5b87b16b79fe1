/*
 * Loads, shows and times out a splash image on a scene2d stage. The background colour is only kept
 * here, for the caller to clear with.
 */
package app.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * An image shown over a background colour for a number of seconds. show() puts the image on the
 * stage as an Image actor named after the image file; once the seconds have passed in the
 * stage's act(), the actor removes itself.
 */
public final class SplashScreen {
  /** True: the image is scaled to fit the screen, keeping its proportions; false: its own size. */
  public final boolean fitScreen;
  public final String image;
  public final Color background;
  public final float seconds;

  public SplashScreen(boolean fitScreen, String image, Color background, float seconds) {
    this.fitScreen = fitScreen;
    this.image = image;
    this.background = background;
    this.seconds = seconds;
  }

  /** Loads the image through assets (waiting for it) and adds it, centred, over the whole stage. */
  public Image show(Stage stage, AssetManager assets) {
    // load() queues the texture and finishLoadingAsset blocks until that one asset is loaded, so
    // show() stalls the calling thread for the load.
    assets.load(image, Texture.class);
    Texture texture = assets.finishLoadingAsset(image);
    Image actor = new Image(new TextureRegionDrawable(texture), fitScreen ? Scaling.fit : Scaling.none);
    // Naming the actor after its file lets it be found with findActor(image) on the stage's root.
    actor.setName(image);
    // Fill-parent sizes the actor to the stage, and the chosen scaling then fits or keeps the
    // image inside that area.
    actor.setFillParent(true);
    // Removal happens only while the stage acts. Example: with seconds = 2, the actor leaves on
    // the first act after 2 seconds of accumulated delta.
    actor.addAction(Actions.sequence(Actions.delay(seconds), Actions.removeActor()));
    stage.addActor(actor);
    return actor;
  }
}
