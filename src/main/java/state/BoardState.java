package state;

/**
 * The state the board is in. Only its type is named (by the board components).
 */
public class BoardState {
}
