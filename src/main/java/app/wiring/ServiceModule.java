/*
 * Supplies app-wide values chosen by kind: a Clock over Clocks.create(), a Counter starting at 0,
 * an AppInfo of fixed store and branding strings, an empty GameState, or Flags for any other kind.
 * Each branch null-checks the module first and constructs a new object on every call.
 */
package app.wiring;

import app.game.GameState;
import appinfo.AppInfo;
import appinfo.Distribution;
import content.Counter;
import features.Flags;
import time.Clock;
import time.Clocks;

import javax.inject.Provider;

public final class ServiceModule implements Provider {
    public final int kind;
    public final ChessSkinModule module;

    public ServiceModule(ChessSkinModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return new Clock(Clocks.create());
            case 1:
                this.module.getClass();
                return new Counter(0);
            case 2:
                this.module.getClass();
                // The arguments are positional: three identifier strings, then the PRIMARY and
                // SECONDARY distribution values in that order, then four text values.
                return new AppInfo(
                        "https://studio.example",
                        "com.example.chessru",
                        "com.example.chessfreephone.ru",
                        Distribution.PRIMARY.value,
                        Distribution.SECONDARY.value,
                        "Chess",
                        "The best classic Chess app for your device.",
                        "https://cdn.example/chess-icon.png",
                        "chess");
            case 3:
                this.module.getClass();
                return new GameState<>();
            default:
                this.module.getClass();
                // Flags receives true, 1 and false, in that positional order.
                return new Flags(true, 1, false);
        }
    }
}
