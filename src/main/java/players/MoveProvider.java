package players;

/**
 * Where the board's input takes the moves it offers from (ControllerDeps keeps its source).
 */
public interface MoveProvider<MOVE> {
}
