/*
 * Looks up a piece's symbol by value in a symbol table, scanning all its entries.
 */
package notation;

import java.util.Map;

import piece.PieceKind;

/**
 * Names pieces by their symbol in a symbol table, e.g. "K" for the white king in FEN.
 */
public class PieceNotation {
    public final SymbolTable symbols;

    public PieceNotation(SymbolTable symbols) {
        this.symbols = symbols;
    }

    /** The piece's symbol, or null when the table has none for it. */
    public String getName(PieceKind piece) {
        // Linear reverse lookup: the first key whose value equals the piece wins, e.g. "K" for a
        // table mapping "K" to the white king; piece must not be null.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) symbols.symbols).entrySet()) {
            if (piece.equals(entry.getValue())) {
                return String.valueOf(entry.getKey());
            }
        }
        return null;
    }
}
