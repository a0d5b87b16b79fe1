/*
 * Predicate over pieces: accept returns true for each piece the filter picks.
 */
package app.filters;

import app.pieces.PieceRef;

/**
 * Picks out pieces, for example those drawn turned round for the player across the table.
 */
public interface PieceFilter {
  boolean accept(PieceRef piece);
}
