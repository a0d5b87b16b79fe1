package pieces;

/**
 * A piece kind as the game and its board views use it. It is also a {@link model.PieceType}, so
 * the same value passes to the drawing side.
 */
public interface PieceType extends model.PieceType {
}
