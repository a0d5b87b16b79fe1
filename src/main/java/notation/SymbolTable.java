/*
 * Pairs a raw symbol map with a fallback value; both are stored as given and never changed by this
 * class.
 */
package notation;

import java.util.Map;

/**
 * A table from symbols to what they stand for. fallback is what a symbol missing from the table
 * stands for; PieceSymbolMap gives null, which is also what symbols.get returns for one.
 */
public class SymbolTable {
  public final Map symbols;
  public final Object fallback;

  public SymbolTable(Map symbols, Object fallback) {
    this.symbols = symbols;
    this.fallback = fallback;
  }
}
