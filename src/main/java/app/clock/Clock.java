package app.clock;

/**
 * The clock binding under the name ServiceFactory uses; time.Clock implements it.
 */
public interface Clock extends app.chess.search.Clock, app.control.Clock {
}
