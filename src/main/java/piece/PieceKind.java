/*
 * Each kind exposes one integer id, which is its only member.
 */
package piece;

/**
 * A kind of piece, such as a white king. The id identifies the kind on a board's type grid, and
 * {@link PieceFactory#create(int)} turns it back into the kind.
 */
public interface PieceKind {
  int getId();
}
