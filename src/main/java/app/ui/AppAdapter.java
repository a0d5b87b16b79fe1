package app.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import app.bridge.DispatchRunnable;
import app.input.InputHandler;

/**
 * The app's libGDX listener. create() builds the stage and takes input through it, loads the UI
 * skin and styles onto the InputHandler, and shows the splash screen; each frame clears to the
 * splash's background colour, then acts and draws the stage.
 */
public class AppAdapter extends ApplicationAdapter {
  // DispatchRunnable treats every kind other than 0 to 7 as "load the skin onto an InputHandler".
  private static final int LOAD_SKIN = 8;

  public final we.a_2<InputHandler> inputHandler;
  public final we.a_2<SplashScreen> splash;
  /** Null until create() has run. */
  public Stage stage;
  private Color background;

  public AppAdapter(we.a_2<InputHandler> inputHandler, we.a_2<SplashScreen> splash) {
    this.inputHandler = inputHandler;
    this.splash = splash;
  }

  @Override
  public void create() {
    stage = new Stage(new ScreenViewport());
    Gdx.input.setInputProcessor(stage);
    InputHandler handler = inputHandler.get();
    new DispatchRunnable(handler, LOAD_SKIN).run();
    SplashScreen splashScreen = splash.get();
    background = splashScreen.background;
    splashScreen.show(stage, handler.assets);
  }

  @Override
  public void resize(int width, int height) {
    stage.getViewport().update(width, height, true);
  }

  @Override
  public void render() {
    Gdx.gl.glClearColor(background.r, background.g, background.b, background.a);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    stage.act(Gdx.graphics.getDeltaTime());
    stage.draw();
  }

  @Override
  public void dispose() {
    stage.dispose();
  }
}
