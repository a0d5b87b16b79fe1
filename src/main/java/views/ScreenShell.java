/*
 * Holds each shared service as a typed provider, so nothing is resolved when the shell is made and
 * callers call get when they need a service. checkNotNull is a static pass-through to
 * GameScreenSource.prepare.
 */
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
  public final javax.inject.Provider<LoggerFactory> loggerFactory;
  public final javax.inject.Provider<AssetManager> assetManager;
  public final javax.inject.Provider<InputHandler> inputHandler;
  public final javax.inject.Provider<Locale> locale;

  public ScreenShell(javax.inject.Provider<LoggerFactory> loggerFactory, javax.inject.Provider<AssetManager> assetManager,
      javax.inject.Provider<InputHandler> inputHandler, javax.inject.Provider<Locale> locale) {
    this.loggerFactory = loggerFactory;
    this.assetManager = assetManager;
    this.inputHandler = inputHandler;
    this.locale = locale;
  }

  /** Returns the value; a null value is refused, naming the argument index. */
  public static <T> T checkNotNull(T value, int argumentIndex) {
    // Static and generic, so it can check a value of any type before any shell exists; the index
    // tells which argument was null.
    return GameScreenSource.prepare(value, argumentIndex);
  }
}
