/*
 * Supplies a new SettingsHolder on every get(); InstanceHolder keeps one shared factory created
 * when that nested class is first used.
 */
package app.game;

public final class SettingsProviderFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        return new SettingsHolder();
    }

    public static final class InstanceHolder {
        public static final SettingsProviderFactory instance = new SettingsProviderFactory();
    }
}
