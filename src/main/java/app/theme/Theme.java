/*
 * Implements db.Theme, so it can be handed to code that takes one. EventSource and ListSource are
 * raw types here, so the compiler does not check their element types when these fields are read.
 */
package app.theme;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.concurrent.Executor;

import app.collections.ListSource;
import app.difficulty.DifficultyConfig;
import app.events.EventSource;

/**
 * The look-and-settings model that SettingsFactory builds: it keeps the six collaborators it is
 * given.
 */
public class Theme implements db.Theme {
  /**
   * All fields are final and there are no setters, so using a different collaborator means
   * building a new Theme.
   */
  public final Executor executor;
  public final EventSource events;
  public final AIDifficultyRenderingConfigurator configurator;
  public final ListSource listSource;
  public final DifficultyConfig difficultyConfig;
  public final TwoPlayerBoardGameSettings settings;

  public Theme(Executor executor, EventSource events, AIDifficultyRenderingConfigurator configurator,
               ListSource listSource, DifficultyConfig difficultyConfig, TwoPlayerBoardGameSettings settings) {
    this.executor = executor;
    this.events = events;
    this.configurator = configurator;
    this.listSource = listSource;
    this.difficultyConfig = difficultyConfig;
    this.settings = settings;
  }
}
