/*
 * An immutable bundle of a match's eleven collaborators. Each is stored as passed with no checks,
 * so a null argument stays null. The source is a provider rather than a value, so its T is
 * produced only when a caller asks for it.
 */
package app.match;

import app.control.Clock;
import app.control.Input;
import app.control.Ticker;
import app.events.EventSource;
import app.inject.Provider;
import app.logging.LoggerFactory;
import app.storage.Storage;
import app.timing.Timer;
import chessboard.CoordinateSink;
import chessboard.Renderer;

/** A match and the parts it is played with, as GameFactory builds it. */
public final class Game<T> {
    public final LoggerFactory loggers;
    public final Input input;
    public final Renderer renderer;
    public final Timer timer;
    public final EventSource events;
    public final Storage storage;
    public final Ticker ticker;
    public final CoordinateSink coordinates;
    /**
     * The only field typed by T; the class's type parameter exists for it.
     */
    public final Provider<T> source;
    public final Rules rules;
    public final Clock clock;

    public Game(LoggerFactory loggers, Input input, Renderer renderer, Timer timer,
            EventSource events, Storage storage, Ticker ticker, CoordinateSink coordinates,
            Provider<T> source, Rules rules, Clock clock) {
        this.loggers = loggers;
        this.input = input;
        this.renderer = renderer;
        this.timer = timer;
        this.events = events;
        this.storage = storage;
        this.ticker = ticker;
        this.coordinates = coordinates;
        this.source = source;
        this.rules = rules;
        this.clock = clock;
    }
}
