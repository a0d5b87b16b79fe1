package game;

import rules.MoveRules;

/**
 * A game whose moves can be checked, as the hint layer reads it.
 */
public interface MoveGame<TYPE, COORD, DIM, MOVE> extends MoveRules<TYPE, COORD, DIM, MOVE> {
}
