package callbacks;

/**
 * The callback that PieceChoiceDialog hands the chosen piece type to, under this name.
 */
public class Mapper2 extends Mapper {
    public Mapper2(Object target, int kind) {
        super(target, kind);
    }
}
