/*
 * Bundles a logger, move history, region, data store, settings holder, options and an event source
 * for one game session. The constructor takes a logger factory rather than a logger and builds the
 * logger itself; every other argument is stored unchanged.
 */
package app.game;

import events.BaseGameEvent;
import events.EventSource;
import logging.Logger;
import logging.LoggerFactory;
import model.Region;
import moves.MoveHistory;
import storage.DataStore;

public class GameSession {

    /**
     * Carries a single on/off flag, set once when the session options are built.
     */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final Logger logger;

    public final MoveHistory scoreStore;
    public final Region difficultyPoints;
    public final DataStore judgedKeys;
    public final SettingsHolder settingsHolder;
    public final Options config;
    public final EventSource<BaseGameEvent> eventSink;

    public GameSession(LoggerFactory loggerFactory,
                MoveHistory scoreStore,
                Region difficultyPoints,
                DataStore judgedKeys,
                SettingsHolder settingsHolder,
                Options config,
                EventSource<BaseGameEvent> eventSink) {

        // The logger is requested from the factory with GameSession.class, so the factory gets
        // this class as the logger's source.
        this.logger = loggerFactory.getLogger(GameSession.class);

        this.scoreStore = scoreStore;
        this.difficultyPoints = difficultyPoints;
        this.judgedKeys = judgedKeys;
        this.settingsHolder = settingsHolder;
        this.config = config;
        this.eventSink = eventSink;
    }
}
