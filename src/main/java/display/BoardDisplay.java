/*
 * Defines the board-view operations that animations need: each piece operation returns an
 * unstarted Command addressed by piece id, and three getters expose layout measurements.
 */
package display;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import command.Command;
import model.PieceType;
import piece.PieceKind;

/**
 * What the animation side asks of a board view: commands that act on pieces by id, and the
 * board's edges. A command does nothing until it is started.
 */
public interface BoardDisplay<TYPE extends PieceKind, COORD extends Coordinate,
        DIM extends DimensionType<COORD>> {

    Command setPieceType(int pieceId, PieceType type);

    Command dimPiece(int pieceId);

    /**
     * The id given here is the one the other commands later use to find the piece.
     */
    Command newPiece(int pieceId, PieceType type, Coordinate coordinate);

    Command movePiece(int pieceId, Coordinate position);

    Command removePiece(int pieceId);

    float getLeftEdge();

    float getOverlayInset();

    float getPadding();
}
