package views;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

import id.InputHandler;
import logging.LoggerFactory;
import screens.GameScreenSource;

/**
 * What the app's screens share: loggers, the asset manager, the UI skin's holder and the locale.
 * screens.ScreenShell is the same shell under the name the playlist factory uses.
 */
public class ScreenShell {
  public final we.a_2<LoggerFactory> loggerFactory;
  public final we.a_2<AssetManager> assetManager;
  public final we.a_2<InputHandler> inputHandler;
  public final we.a_2<Locale> locale;

  public ScreenShell(we.a_2<LoggerFactory> loggerFactory, we.a_2<AssetManager> assetManager,
      we.a_2<InputHandler> inputHandler, we.a_2<Locale> locale) {
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.inputHandler = inputHandler;
    this.locale = locale;
  }

  /** Returns the value; a null value is refused, naming the argument index. */
  public static <T> T checkNotNull(T value, int argumentIndex) {
    return GameScreenSource.prepare(value, argumentIndex);
  }
}
