package state;

/**
 * Base of the game-state restorers (app.wiring.StateRestorer), typed by the state they restore.
 */
public class StateBase<S> {
}
