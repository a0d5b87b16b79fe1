/*
 * Nests a factory that gives one spec for each dimension type, and an immutable pair of a move
 * list and an encoding string.
 */
package spec;

import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * The spec of a board for one dimension, such as its move encoding. boards.BoardSpec extends it,
 * so a boards.BoardSpec.BoardSpecFactory serves callers of this name.
 */
public interface BoardSpec {

  /** Gives the spec for a dimension. */
  interface BoardSpecFactory {
    BoardSpec create(DimensionType dimension);
  }

  /** A game's moves, either as a list or packed into the encoding string. */
  final class EncodedMoves<MOVE> {
    public final List<MOVE> moves;
    public final String encoding;

    public EncodedMoves(List<MOVE> moves, String encoding) {
      this.moves = moves;
      this.encoding = encoding;
    }
  }
}
