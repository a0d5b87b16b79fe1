package piece;

/**
 * A piece kind as placed on a parsed board layout.
 */
public interface Piece extends PieceKind {
}
