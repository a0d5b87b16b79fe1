package model;

import piece.PieceKind;

/**
 * A piece kind as the board view draws it.
 */
public interface PieceType extends PieceKind {
}
