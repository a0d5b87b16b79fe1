package signal;

/**
 * Events of one kind for the board. Only its type is named so far (by the board components).
 */
public class Signal<T> {
}
