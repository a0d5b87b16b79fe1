/*
 * Supplies a new EmptyTextSource on every get(); InstanceHolder keeps one shared factory created
 * when that nested class is first used.
 */
package app.wiring;

public final class StringProviderFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        return new EmptyTextSource();
    }

    public static final class InstanceHolder {
        public static final StringProviderFactory instance = new StringProviderFactory();
    }
}
