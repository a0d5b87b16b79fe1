/*
 * Supplies a new FenBoardBuilder on each get call, with one shared supplier instance in Holder.
 */
package app.fen;

import javax.inject.Provider;

public final class BoardBuilderSupplier implements Provider {

  public static final class Holder {
    public static final BoardBuilderSupplier INSTANCE = new BoardBuilderSupplier();
  }

  @Override
  public Object get() {
    return new FenBoardBuilder();
  }
}
