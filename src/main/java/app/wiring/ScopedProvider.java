/*
 * Forwards a value from a delegate Provider, cast to a chess type that kind selects, after the
 * ChessSkinModule is null-checked. Kinds 0 to 3 return the delegate's ChessSkin, ChessPosition,
 * ChessHintLayer or StatusTextProvider. Any other kind still calls the delegate and casts its
 * result to Platform, but returns a new PlatformFallback built with 2.
 */
package app.wiring;

import app.fen.ChessPosition;
import app.game.StatusTextProvider;
import content.PlatformFallback;
import chessboard.ChessHintLayer;
import platform.Platform;
import skin.ChessSkin;

import javax.inject.Provider;
import java.util.Objects;

public final class ScopedProvider implements Provider {
    public final int kind;
    public final ChessSkinModule module;
    public final Provider delegate;

    public ScopedProvider(ChessSkinModule module, Provider delegate, int kind) {
        this.kind = kind;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Braces give each case its own scope, so the local name chessSkinModule can be declared
        // again.
        switch (this.kind) {
            case 0: {
                ChessSkinModule chessSkinModule = this.module;
                // The delegate is read before the module check, so its side effects happen even
                // when the module is null. A null result throws NullPointerException with the
                // provides message.
                ChessSkin chessSkin = (ChessSkin) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                return Objects.requireNonNull(
                        chessSkin, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ChessSkinModule chessSkinModule = this.module;
                ChessPosition chessPosition = (ChessPosition) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                return Objects.requireNonNull(
                        chessPosition, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                ChessSkinModule chessSkinModule = this.module;
                ChessHintLayer chessHintLayer = (ChessHintLayer) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                return Objects.requireNonNull(
                        chessHintLayer,
                        "Cannot return null from a non-@Nullable @Provides method");
            }
            case 3: {
                ChessSkinModule chessSkinModule = this.module;
                StatusTextProvider statusTextProvider = (StatusTextProvider) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                return Objects.requireNonNull(
                        statusTextProvider,
                        "Cannot return null from a non-@Nullable @Provides method");
            }
            default: {
                ChessSkinModule chessSkinModule = this.module;
                // The cast still throws ClassCastException for a non-Platform value, although the
                // value itself is not returned.
                Platform platform = (Platform) this.delegate.get();
                Objects.requireNonNull(chessSkinModule);
                return new PlatformFallback(2);
            }
        }
    }
}
