/*
 * Its single method maps an integer id back to its piece kind.
 */
package piece;

/**
 * Turns a piece kind's id back into the kind.
 */
public interface PieceFactory<T extends PieceKind> {
  T create(int id);
}
