/*
 * Read-only view of a board that reports its dimension.
 */
package model;

import com.rensalix.serializable.tile.DimensionType;

/**
 * A board whose size can be asked.
 */
public interface BoardModel {
  DimensionType<?> getDimension();
}
