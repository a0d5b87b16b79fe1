/*
 * Typed front for BoardAnimator: it hands the presenter to BoardAnimator as its board display and
 * adds nothing else.
 */
package boardanim;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import board.BoardPresenter;
import piece.PieceKind;

/**
 * The animation steps of one board presenter.
 */
public class AnimatedBoard<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends BoardAnimator {
    public AnimatedBoard(BoardPresenter<TYPE, COORD, DIM> presenter) {
        super(presenter);
    }
}
