/*
 * Base widget for board presenters, generic over piece kind, coordinate type and a dimension type
 * bound to that same coordinate type. Subclasses must accept a new dimension and a label. onReset
 * does nothing unless it is overridden, and PresenterFactory builds a presenter for a given
 * dimension.
 */
package board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import display.BoardDisplay;

import piece.PieceKind;

import widget.Widget;

public abstract class BoardPresenter<TYPE extends PieceKind,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>
        >
        extends Widget
        implements BoardDisplay<TYPE, COORD, DIM> {

    public abstract void setDimension(DIM dim);

    public void onReset() {
    }

    public abstract void setLabel(String label);

    public interface PresenterFactory<TYPE extends PieceKind,
            COORD extends Coordinate,
            DIM extends DimensionType<COORD>> {

        BoardPresenter<TYPE, COORD, DIM> create(DIM dim);

    }
}
