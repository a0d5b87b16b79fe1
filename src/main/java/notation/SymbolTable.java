package notation;

import b7.d_2;

/**
 * A table from symbols to what they stand for. fallback is what a symbol missing from the table
 * stands for; PieceSymbolMap gives null, which is also what symbols.get returns for one.
 */
public class SymbolTable {
  public final d_2 symbols;
  public final Object fallback;

  public SymbolTable(d_2 symbols, Object fallback) {
    this.symbols = symbols;
    this.fallback = fallback;
  }
}
