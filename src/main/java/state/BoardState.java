package state;

/**
 * The state the board is in. Only its type is named so far (by the board components).
 */
public class BoardState {
}
