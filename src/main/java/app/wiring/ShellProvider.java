/*
 * Returns, by kind, a ClockConfig built from false, three zeros and false, a new
 * ShellScreenFactory over the module, or the shared NoOpValue for any other kind.
 */
package app.wiring;

import timer.ClockConfig;
import values.NoOpValue;

import javax.inject.Provider;
import java.util.Objects;

public final class ShellProvider implements Provider {
    public final int kind;
    public final ChessSkinModule module;

    public ShellProvider(ChessSkinModule chessSkinModule, int i) {
        this.kind = i;
        this.module = chessSkinModule;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return new ClockConfig(false, 0, 0, 0, false);
            case 1:
                ChessSkinModule chessSkinModule = this.module;
                // This branch hands the module on to the factory, and requireNonNull fails fast
                // when the module is null.
                Objects.requireNonNull(chessSkinModule);
                return new ShellScreenFactory(chessSkinModule);
            default:
                this.module.getClass();
                return NoOpValue.INSTANCE;
        }
    }
}
