package app.fen;

import we.a_2;

public final class BoardBuilderSupplier implements a_2 {

  public static final class Holder {
    public static final BoardBuilderSupplier INSTANCE = new BoardBuilderSupplier();
  }

  /**
   * Each call returns a new FenBoardBuilder; nothing is shared between them.
   */
  @Override
  public Object get() {
    return new FenBoardBuilder();
  }
}
