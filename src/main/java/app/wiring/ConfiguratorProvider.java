/*
 * Passes through a value from a delegate Provider, cast to one of four types that kind selects,
 * after the ChessSkinModule is null-checked. The delegate is called before the module check, so a
 * delegate failure surfaces first. A null from the delegate raises NullPointerException with the
 * provides message rather than being returned.
 */
package app.wiring;

import app.fen.ChessGame;
import chess.ChessRuleSet;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import setup.BoardSetup;

import javax.inject.Provider;
import java.util.Objects;

public final class ConfiguratorProvider implements Provider {
    public final int kind;
    public final ChessSkinModule module;
    public final Provider delegate;

    public ConfiguratorProvider(ChessSkinModule chessSkinModule, Provider provider, int i) {
        this.kind = i;
        this.module = chessSkinModule;
        this.delegate = provider;
    }

    @Override
    public Object get() {
        // Kind 0 expects a rendering configurator, 1 a ChessGame, 2 a BoardSetup, and any other
        // value a ChessRuleSet. If the delegate produces another type, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChessSkinModule chessSkinModule = this.module;
                DefaultAIDifficultyRenderingConfigurator
                        defaultAIDifficultyRenderingConfigurator =
                                (DefaultAIDifficultyRenderingConfigurator) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                // requireNonNull returns its argument, so this one call both checks the delegate's
                // value and returns it.
                return Objects.requireNonNull(
                        defaultAIDifficultyRenderingConfigurator,
                        "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                ChessSkinModule chessSkinModule2 = this.module;
                ChessGame chessGame = (ChessGame) this.delegate.get();
                Objects.requireNonNull(chessSkinModule2);
                return Objects.requireNonNull(
                        chessGame, "Cannot return null from a non-@Nullable @Provides method");
            case 2:
                ChessSkinModule chessSkinModule3 = this.module;
                BoardSetup boardSetup = (BoardSetup) this.delegate.get();
                Objects.requireNonNull(chessSkinModule3);
                return Objects.requireNonNull(
                        boardSetup, "Cannot return null from a non-@Nullable @Provides method");
            default:
                ChessSkinModule chessSkinModule4 = this.module;
                ChessRuleSet chessRuleSet = (ChessRuleSet) this.delegate.get();
                Objects.requireNonNull(chessSkinModule4);
                return Objects.requireNonNull(
                        chessRuleSet, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
