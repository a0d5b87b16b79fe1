package signal;

/**
 * An event on the board. Only its type is named (by the board components).
 */
public class BoardEvent {
}
