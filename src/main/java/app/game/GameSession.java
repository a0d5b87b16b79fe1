package app.game;

import events.BaseGameEvent;
import events.EventSource;
import logging.Logger;
import logging.LoggerFactory;
import model.Region;
import moves.MoveHistory;
import storage.DataStore;

/**
 * Holds the services a game session uses; the logger is created once, at construction.
 */
public class GameSession {

    /**
     * A single enabled flag, fixed at construction.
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

    public GameSession(LoggerFactory logger,
                MoveHistory board,
                Region options,
                DataStore dataStore,
                SettingsHolder settingsHolder,
                Options flags,
                EventSource<BaseGameEvent> stateSource) {

        // Only the Logger obtained from the factory is kept; the factory itself is not stored.
        this.logger = logger.getLogger(GameSession.class);

        this.scoreStore = board;
        this.difficultyPoints = options;
        this.judgedKeys = dataStore;
        this.settingsHolder = settingsHolder;
        this.config = flags;
        this.eventSink = stateSource;
    }
}
