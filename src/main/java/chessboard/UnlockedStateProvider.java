/*
 * Injection provider that returns a new UnlockedState on each get call. InstanceHolder keeps one
 * shared provider in a static field, created when that holder class is initialized.
 */
package chessboard;

public final class UnlockedStateProvider implements javax.inject.Provider {

    public UnlockedStateProvider() {
    }

    @Override
    public Object get() {
        return new UnlockedState();
    }

    public static final class InstanceHolder {

        public static final UnlockedStateProvider instance = new UnlockedStateProvider();
    }
}
