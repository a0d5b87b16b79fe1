/*
 * A javax.inject.Provider that needs no upstream value: kind 0 yields a new ScaleValue of 1.0f and
 * any other kind a new FlagValue of false, each call creating a fresh object after checking that
 * the module is non-null.
 */
package app.wiring;

import java.util.Objects;

import screens.FlagValue;
import values.ScaleValue;

public final class ConstantProvider implements javax.inject.Provider {
    public final ChessSkinModule module;
    public final int kind;

    public ConstantProvider(ChessSkinModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                ChessSkinModule chessSkinModule = this.module;
                Objects.requireNonNull(chessSkinModule);
                return new ScaleValue(1.0f);
            default:
                ChessSkinModule chessSkinModule2 = this.module;
                Objects.requireNonNull(chessSkinModule2);
                return new FlagValue(false);
        }
    }
}
