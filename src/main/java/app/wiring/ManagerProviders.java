/*
 * A javax.inject.Provider that passes through one of six values from a single upstream provider:
 * Theme, Notifier, Haptics, ChessBoardView, Navigator or, for kinds other than 0 to 4, a Clock.
 * Every branch follows the same order: fetch and cast the upstream value, require the module to be
 * non-null, then require the value to be non-null with a message. A null module therefore still
 * triggers the upstream get before failing.
 */
package app.wiring;

import java.util.Objects;

import chessboard.ChessBoardView;
import db.Theme;
import haptics.Haptics;
import notifications.Notifier;
import screens.Navigator;
import app.chess.search.Clock;

public final class ManagerProviders implements javax.inject.Provider {
    public final ChessSkinModule module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ManagerProviders(ChessSkinModule module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override public Object get() {
        // The kind is final and set only by the constructor, so one instance serves one type for
        // its whole life. Wiring the wrong upstream for a kind fails at the cast with
        // ClassCastException when get is first called, not at construction.
        switch (this.kind) {
            case 0:
                ChessSkinModule gameModule = this.module;
                Theme themeManager = (Theme) this.provider.get();
                Objects.requireNonNull(gameModule);
                Objects.requireNonNull(themeManager, "Cannot return null from a non-@Nullable @Provides method");
                return themeManager;
            case 1:
                ChessSkinModule gameModule2 = this.module;
                Notifier notifier = (Notifier) this.provider.get();
                Objects.requireNonNull(gameModule2);
                Objects.requireNonNull(notifier, "Cannot return null from a non-@Nullable @Provides method");
                return notifier;
            case 2:
                ChessSkinModule chessSkinModule = this.module;
                Haptics haptics = (Haptics) this.provider.get();
                Objects.requireNonNull(chessSkinModule);
                Objects.requireNonNull(haptics, "Cannot return null from a non-@Nullable @Provides method");
                return haptics;
            case 3:
                ChessSkinModule chessSkinModule2 = this.module;
                ChessBoardView boardView = (ChessBoardView) this.provider.get();
                Objects.requireNonNull(chessSkinModule2);
                Objects.requireNonNull(boardView, "Cannot return null from a non-@Nullable @Provides method");
                return boardView;
            case 4:
                ChessSkinModule chessSkinModule3 = this.module;
                Navigator navigator = (Navigator) this.provider.get();
                Objects.requireNonNull(chessSkinModule3);
                Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
                return navigator;
            default:
                ChessSkinModule chessSkinModule4 = this.module;
                // Kind 5 reaches this Clock branch, and so does any negative or larger kind.
                Clock clock = (Clock) this.provider.get();
                Objects.requireNonNull(chessSkinModule4);
                Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
                return clock;
        }
    }
}
