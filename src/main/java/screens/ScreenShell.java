package screens;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

import id.InputHandler;
import logging.LoggerFactory;

/**
 * The screens' shell under this package's name; see views.ScreenShell.
 */
public class ScreenShell extends views.ScreenShell {
  public ScreenShell(we.a_2<LoggerFactory> loggerFactory, we.a_2<AssetManager> assetManager,
      we.a_2<InputHandler> inputHandler, we.a_2<Locale> locale) {
    super(loggerFactory, assetManager, inputHandler, locale);
  }
}
