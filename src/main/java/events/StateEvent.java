package events;

/**
 * Message about a state change.
 */
public final class StateEvent extends Message {
}
