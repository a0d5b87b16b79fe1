/*
 * Declares the one query the board view makes of the rules, with TYPE and MOVE left open.
 */
package rules;

import com.rensalix.serializable.tile.Cell;

/**
 * What the board view asks of the rules: the cell of the king in check, or null.
 * game.BoardGame is one.
 */
public interface GameRules<TYPE, MOVE> {
  Cell getCheckedCell();
}
