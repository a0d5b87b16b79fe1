package modules;

import com.rensalix.serializable.move.PieceMove;

import chessboard.MoveEffects;
import pieces.PieceType;

/**
 * Base of a game's skin module: the pieces, moves and move effects that its skins draw.
 */
public abstract class SkinCatalog<TYPE extends PieceType, MOVE extends PieceMove,
    EFFECTS extends MoveEffects<TYPE>> {
}
