/*
 * One provider class that builds a ShareDispatcher when id is 0 and a Theme for any other id, each
 * from six injected providers resolved in field order. The same field means different things in
 * each branch, so the wiring order must match the branch that the id selects. A new object is
 * built on every get().
 */
package app.wiring;

import android.app.Activity;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Locale;
import java.util.concurrent.Executor;

import app.chess.search.ShareConfig;
import app.collections.ListSource;
import app.difficulty.DifficultyConfig;
import app.events.EventSource;
import app.inject.Provider;
import app.logging.LoggerFactory;
import app.theme.Theme;

public final class SettingsFactory implements Provider {
  public final int id;
  public final Provider first;
  public final Provider second;
  public final Provider third;
  public final Provider fourth;
  public final Provider fifth;
  public final Provider sixth;

  public SettingsFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth,
                         Provider sixth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }

  @Override
  public Object get() {
    // Only 0 is special; any other id, including negative ones, builds a Theme.
    switch (id) {
    case 0: {
      LoggerFactory loggers = (LoggerFactory)this.first.get();
      Executor executor = (Executor)this.second.get();
      Activity activity = (Activity)this.third.get();
      EventSource events = (EventSource)this.fourth.get();
      Locale locale = (Locale)this.fifth.get();
      ShareConfig config = (ShareConfig)this.sixth.get();
      // The logger factory and the share config go to the constructor here; ShareDispatcher keeps
      // the executor, activity, events and locale.
      ShareDispatcher dispatcher = new ShareDispatcher(loggers, executor, activity, events, locale, config);
      return dispatcher;
    }
    default: {
      Executor executor = (Executor)this.first.get();
      EventSource events = (EventSource)this.second.get();
      AIDifficultyRenderingConfigurator configurator = (AIDifficultyRenderingConfigurator)this.third.get();
      ListSource listSource = (ListSource)this.fourth.get();
      DifficultyConfig difficultyConfig = (DifficultyConfig)this.fifth.get();
      // Each cast throws ClassCastException if a provider returns a different type, before Theme
      // is constructed.
      TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings)this.sixth.get();
      Theme theme = new Theme(executor, events, configurator, listSource, difficultyConfig, settings);
      return theme;
    }
    }
  }
}
