package app.control;

/** The clock under the name GameFactory uses; every app.clock.Clock is one. */
public interface Clock {
}
