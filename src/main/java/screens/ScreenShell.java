/*
 * Adds nothing to views.ScreenShell: the four providers pass to its constructor unchanged and in
 * the same order, so either name works wherever the shell is needed.
 */
package screens;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

import id.InputHandler;
import logging.LoggerFactory;

/**
 * The screens' shell under this package's name; see views.ScreenShell.
 */
public class ScreenShell extends views.ScreenShell {
  public ScreenShell(javax.inject.Provider<LoggerFactory> loggerFactory, javax.inject.Provider<AssetManager> assetManager,
      javax.inject.Provider<InputHandler> inputHandler, javax.inject.Provider<Locale> locale) {
    super(loggerFactory, assetManager, inputHandler, locale);
  }
}
