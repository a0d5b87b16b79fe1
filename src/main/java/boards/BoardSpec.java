/*
 * Board spec contract typed by move, with a factory whose generic getBoard also serves the untyped
 * create of spec.BoardSpec.BoardSpecFactory.
 */
package boards;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The board spec under the name app.wiring.BoardFactory implements; a spec.BoardSpec for moves of
 * type MOVE.
 */
public interface BoardSpec<MOVE extends PieceMove> extends spec.BoardSpec {

  /**
   * Gives the board spec for a dimension. create, the name app/game calls, is getBoard.
   */
  interface BoardSpecFactory extends spec.BoardSpec.BoardSpecFactory {
    <DIM extends DimensionType, MOVE extends PieceMove> BoardSpec<MOVE> getBoard(DIM dimType);

    /**
     * With this default, an implementation writes only getBoard; the type arguments of the
     * getBoard call are inferred here.
     */
    @Override
    default spec.BoardSpec create(DimensionType dimension) {
      return getBoard(dimension);
    }
  }
}
