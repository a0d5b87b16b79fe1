/*
 * A javax.inject.Provider whose target object, cast according to the kind, only has to be
 * non-null. Kind 0 needs an AppConfig and returns a new BoardSkin for ChessBoard2.png, and kind 1
 * needs a ModuleInput and returns a new ListSource. Any other kind needs a ModuleSource and
 * returns the shared ModuleRegistry.INSTANCE.
 */
package app.wiring;

import java.util.Objects;

import config.AppConfig;
import lists.ListSource;
import modules.ModuleInput;
import modules.ModuleRegistry;
import modules.ModuleSource;
import skins.BoardSkin;

public final class TargetProvider implements javax.inject.Provider {
    public final Object target;
    public final int kind;

    public TargetProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                AppConfig appConfig = (AppConfig) this.target;
                Objects.requireNonNull(appConfig);
                return new BoardSkin(null, "ChessBoard2.png", null, false, false);
            case 1:
                ModuleInput moduleInput = (ModuleInput) this.target;
                Objects.requireNonNull(moduleInput);
                return new ListSource<>();
            default:
                ModuleSource moduleSource = (ModuleSource) this.target;
                Objects.requireNonNull(moduleSource);
                return ModuleRegistry.INSTANCE;
        }
    }
}
