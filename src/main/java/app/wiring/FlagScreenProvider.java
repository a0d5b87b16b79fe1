/*
 * Builds a new MoveCounter.FlagScreen(false) on each get(). A null module is accepted by the
 * constructor and fails only later, inside get().
 */
package app.wiring;

import java.util.Objects;

import screens.MoveCounter;

/**
 * Each call returns a new FlagScreen set to false. The module is only null-checked.
 */
public final class FlagScreenProvider implements javax.inject.Provider {
    public final ChessSkinModule module;

    public FlagScreenProvider(ChessSkinModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ChessSkinModule chessSkinModule = this.module;
        Objects.requireNonNull(chessSkinModule);
        return new MoveCounter.FlagScreen(false);
    }
}
