/*
 * Every collaborator arrives as a provider, so none is built until create() asks for it. The order
 * in create() matters: the skin must be loaded before the splash and game screen use the handler,
 * and background must be set before the first render reads it. resize and render use stage, so
 * they rely on create() having run first.
 */
package app.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.bridge.DispatchRunnable;
import app.game.GameComponents;
import app.input.InputHandler;

/**
 * The app's libGDX listener. create() builds the stage and takes input through it, loads the UI
 * skin and styles onto the InputHandler, shows the splash screen and starts the game; each frame
 * clears to the splash's background colour, then acts and draws the stage.
 */
public class AppAdapter extends ApplicationAdapter {
  // DispatchRunnable treats every kind other than 0 to 7 as "load the skin onto an InputHandler".
  private static final int LOAD_SKIN = 8;

  public final javax.inject.Provider<InputHandler> inputHandler;
  public final javax.inject.Provider<SplashScreen> splash;
  public final javax.inject.Provider<GameComponents> game;
  public final javax.inject.Provider<screens.GameScreen> gameScreen;
  public final javax.inject.Provider<services.SizeProvider> sizes;
  /** The settings of a new game when none is stored. */
  public final javax.inject.Provider<TwoPlayerBoardGameSettings> newGame;
  /** Null until create() has run. */
  public Stage stage;
  /**
   * Taken from the splash in create(); render reads its four channels every frame.
   */
  private Color background;

  public AppAdapter(javax.inject.Provider<InputHandler> inputHandler, javax.inject.Provider<SplashScreen> splash,
      javax.inject.Provider<GameComponents> game, javax.inject.Provider<screens.GameScreen> gameScreen,
      javax.inject.Provider<services.SizeProvider> sizes, javax.inject.Provider<TwoPlayerBoardGameSettings> newGame) {
    this.inputHandler = inputHandler;
    this.splash = splash;
    this.game = game;
    this.gameScreen = gameScreen;
    this.sizes = sizes;
    this.newGame = newGame;
  }

  @Override
  public void create() {
    stage = new Stage(new ScreenViewport());
    // Routing input to the stage lets its actors receive touches and keys.
    Gdx.input.setInputProcessor(stage);
    InputHandler handler = inputHandler.get();
    // Called directly, so it runs on this thread and the skin and styles exist before anything
    // below uses the handler.
    new DispatchRunnable(handler, LOAD_SKIN).run();
    SplashScreen splashScreen = splash.get();
    background = splashScreen.background;
    // The splash loads its image through the handler's AssetManager, the same one the skin and
    // fonts use.
    splashScreen.show(stage, handler.assets);
    // After the splash, the game screen.
    stage.addAction(Actions.delay(splashScreen.seconds,
        Actions.run(() -> gameScreen.get().show(stage))));
    // Resumes the autosaved game, or starts a new one with the new-game settings, and plays its
    // first turn.
    game.get().start(newGame.get());
  }

  @Override
  public void resize(int width, int height) {
    // The true argument recentres the camera, so the ScreenViewport keeps its origin at the
    // bottom-left after the size changes.
    stage.getViewport().update(width, height, true);
    // The size provider also gets the new pixel size, so code that reads it follows the window.
    sizes.get().setSize(width, height);
  }

  @Override
  public void render() {
    // Clearing with the splash colour every frame fills any area that the stage's actors leave
    // uncovered.
    Gdx.gl.glClearColor(background.r, background.g, background.b, background.a);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // act() advances actions by the frame's delta, which is what ends the splash delay and runs
    // the switch to the game screen.
    stage.act(Gdx.graphics.getDeltaTime());
    stage.draw();
  }

  @Override
  public void dispose() {
    // Only the stage is disposed here.
    stage.dispose();
  }
}
