/*
 * A read-only view whose type parameters are unconstrained; implementers choose them.
 */
package engine;

import java.util.List;

/**
 * A game's size and moves so far, as saving reads them.
 */
public interface GameEngine<TYPE, COORD, DIM, MOVE> {
  DIM getDimension();

  List<MOVE> getMoves();
}
