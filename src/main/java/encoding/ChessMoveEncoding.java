/*
 * Holds only a dimension, fixed at construction; everything else comes from BaseBoardSpec.
 */
package encoding;

import com.rensalix.serializable.tile.Dimension;

import spec.BaseBoardSpec;

/**
 * The spec of a chess board: saved moves name their cells by index in this dimension.
 */
public class ChessMoveEncoding extends BaseBoardSpec {
  public final Dimension dimension;

  public ChessMoveEncoding(Dimension dimension) {
    this.dimension = dimension;
  }
}
