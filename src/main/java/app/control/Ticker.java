package app.control;

/** The ticker under the name GameFactory uses; every timing.Ticker is one. */
public interface Ticker {
}
