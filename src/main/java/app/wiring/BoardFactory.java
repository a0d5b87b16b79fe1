package app.wiring;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

import boards.BoardSpec;
import sources.BoardSource;

public class BoardFactory implements BoardSpec.BoardSpecFactory {
    public final BoardSource boardSource;

    /**
     * The module is ignored; only the board source is kept.
     */
    public BoardFactory(ChessSkinModule module, BoardSource boardSource) {
        this.boardSource = boardSource;
    }

    /**
     * Returns the same board source for every dimension type.
     *
     * @param dimType The dimension of the desired board.
     */
    @Override
    public <DIM extends DimensionType, MOVE extends PieceMove> BoardSpec<MOVE> getBoard(DIM dimType) {
        // The cast to raw BoardSpec is checked at runtime, but the MOVE parameter is not, so a
        // mismatched move type is not caught here.
        return (BoardSpec<MOVE>) (BoardSpec) boardSource;
    }
}
