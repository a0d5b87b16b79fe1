/*
 * Mapper under another name; it behaves exactly as Mapper does for the same kind.
 */
package callbacks;

/**
 * The board-presenter observer of an AnimatedBoardView (kind 11), under this name.
 */
public class PresenterCallback extends Mapper {
    public PresenterCallback(Object target, int kind) {
        super(target, kind);
    }
}
