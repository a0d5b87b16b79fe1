/*
 * Returns a new libGDX AssetManager for kind 0 and the shared Defaults.DEFAULT for any other kind.
 */
package app.wiring;

import com.badlogic.gdx.assets.AssetManager;
import config.Defaults;

import javax.inject.Provider;

public final class AssetManagerProvider implements Provider {
    public final int kind;
    public final AppModuleBase module;

    public AssetManagerProvider(AppModuleBase appModuleBase, int i) {
        this.kind = i;
        this.module = appModuleBase;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // getClass() is used only as a null check: it throws NullPointerException on a
                // null module, and its result is discarded.
                this.module.getClass();
                return new AssetManager();
            default:
                this.module.getClass();
                return Defaults.DEFAULT;
        }
    }
}
