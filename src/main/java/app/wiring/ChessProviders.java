/*
 * A javax.inject.Provider that forwards one of eight values, picked by the kind given at
 * construction, from a single upstream provider. Each get call fetches the upstream value, casts
 * it to the type for that kind, requires the module reference to be non-null, and throws
 * NullPointerException with a message if the value itself is null. The value is returned as is, so
 * any caching or scoping comes from the upstream provider, and no branch builds a new object.
 */
package app.wiring;

import java.util.Objects;

import app.fen.ChessGame;
import board.NullSideRenderer;
import chessboard.UnlockedState;
import db.Sound;
import leaderboards.Leaderboards;
import rules.Rules;
import stats.Stats;
import vibration.Vibration;

public final class ChessProviders implements javax.inject.Provider {
    public final ChessSkinModule module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ChessProviders(ChessSkinModule module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Kinds 0 through 6 pick Sound, Rules, Stats, Leaderboards, Vibration, NullSideRenderer
        // and UnlockedState, and every other int, including negatives, falls to the default and
        // expects a ChessGame. A mismatched kind and upstream type fails with ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                ChessSkinModule gameModule = this.module;
                Sound sound = (Sound) this.provider.get();
                Objects.requireNonNull(gameModule);
                Objects.requireNonNull(sound, "Cannot return null from a non-@Nullable @Provides method");
                return sound;
            case 1:
                ChessSkinModule gameModule2 = this.module;
                Rules rules = (Rules) this.provider.get();
                Objects.requireNonNull(gameModule2);
                Objects.requireNonNull(rules, "Cannot return null from a non-@Nullable @Provides method");
                return rules;
            case 2:
                ChessSkinModule gameModule3 = this.module;
                Stats stats = (Stats) this.provider.get();
                Objects.requireNonNull(gameModule3);
                Objects.requireNonNull(stats, "Cannot return null from a non-@Nullable @Provides method");
                return stats;
            case 3:
                ChessSkinModule gameModule4 = this.module;
                Leaderboards leaderboards = (Leaderboards) this.provider.get();
                Objects.requireNonNull(gameModule4);
                Objects.requireNonNull(leaderboards, "Cannot return null from a non-@Nullable @Provides method");
                return leaderboards;
            case 4:
                // As in the other branches, the upstream get runs before the module null check, so
                // any side effect of that get still happens even when the module is null.
                Vibration hapticsManager = (Vibration) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(hapticsManager, "Cannot return null from a non-@Nullable @Provides method");
                return hapticsManager;
            case 5:
                ChessSkinModule gameModule5 = this.module;
                NullSideRenderer sideRenderer = (NullSideRenderer) this.provider.get();
                Objects.requireNonNull(gameModule5);
                Objects.requireNonNull(sideRenderer, "Cannot return null from a non-@Nullable @Provides method");
                return sideRenderer;
            case 6:
                UnlockedState unlockedState = (UnlockedState) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(unlockedState, "Cannot return null from a non-@Nullable @Provides method");
                return unlockedState;
            default:
                ChessSkinModule gameModule6 = this.module;
                ChessGame chessGame = (ChessGame) this.provider.get();
                Objects.requireNonNull(gameModule6);
                Objects.requireNonNull(chessGame, "Cannot return null from a non-@Nullable @Provides method");
                return chessGame;
        }
    }
}
