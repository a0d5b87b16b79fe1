package chessboard;

/**
 * Lock flag exposed as two separate yes/no queries.
 */
public interface LockState {

    boolean isLocked();

    boolean isUnlocked();
}
