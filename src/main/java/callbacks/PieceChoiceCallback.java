/*
 * Mapper under another name; all behaviour, including dispatch on kind, comes from Mapper.
 */
package callbacks;

/**
 * The callback that PieceChoiceDialog hands the chosen piece type to, under this name.
 */
public class PieceChoiceCallback extends Mapper {
    public PieceChoiceCallback(Object target, int kind) {
        super(target, kind);
    }
}
