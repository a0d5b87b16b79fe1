package chessboard;

/**
 * What a move gives its renderer to animate; AnimatedBoardView reads it as MoveEffects.
 */
public interface RenderData {
}
