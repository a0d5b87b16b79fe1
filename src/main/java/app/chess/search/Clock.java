package app.chess.search;

/** The clock under the name ManagerProviders uses; every app.clock.Clock is one. */
public interface Clock {
}
