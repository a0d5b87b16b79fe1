package moves;

/**
 * Takes the moves made on the board. Only its type is named so far (by the board components).
 */
public class MoveHandler {
}
