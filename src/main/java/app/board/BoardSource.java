/*
 * Only passes the dimension to ChessMoveEncoding. The board spec comes from that class and is
 * reached under app.boards.BoardSource.
 */
package app.board;

import com.rensalix.serializable.tile.Dimension;

import encoding.ChessMoveEncoding;

/**
 * The board of a game of the given dimension, served as its board spec (see
 * sources.BoardSource).
 */
public class BoardSource extends ChessMoveEncoding implements app.boards.BoardSource {
  public BoardSource(Dimension dimension) {
    super(dimension);
  }
}
