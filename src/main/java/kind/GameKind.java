package kind;

import pieces.PieceType;

/**
 * The piece kind a game is played with. It extends {@link PieceType} because the game classes
 * bounded by this type hand it to classes bounded by {@code PieceType}.
 */
public interface GameKind extends PieceType {
}
