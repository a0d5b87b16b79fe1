package signal;

/**
 * An event on the board. Only its type is named so far (by the board components).
 */
public class BoardEvent {
}
