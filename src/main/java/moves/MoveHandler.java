package moves;

/**
 * Takes the moves made on the board. Only its type is named (by the board components).
 */
public class MoveHandler {
}
