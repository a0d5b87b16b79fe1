/*
 * Lock state that is permanently unlocked: isLocked is false and isUnlocked is true.
 */
package chessboard;

public final class UnlockedState implements LockState {

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isUnlocked() {
        return true;
    }
}
