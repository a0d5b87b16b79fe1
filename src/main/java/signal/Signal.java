package signal;

/**
 * Events of one kind for the board. Only its type is named (by the board components).
 */
public class Signal<T> {
}
