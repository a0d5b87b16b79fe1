/*
 * Builds default game configuration for the chess skin, chosen by kind: an empty ListHolder, the
 * board skin catalog, a BoardIndex sized from BoardDefaults, the default one-player settings, or a
 * DifficultyOptions holding every AIDifficulty. Every branch null-checks the module through
 * getClass(). Most branches construct a new object on each call.
 */
package app.wiring;

import board.BoardDefaults;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import content.BoardSkinCatalog;
import content.BoardSkinCatalog.Entry;
import difficulty.DifficultyOptions;
import listing.ListHolder;
import board.BoardIndex;

import javax.inject.Provider;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class GameSettingsProvider implements Provider {
    public final int kind;
    public final ChessSkinModule module;

    public GameSettingsProvider(ChessSkinModule chessSkinModule, int i) {
        this.kind = i;
        this.module = chessSkinModule;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return new ListHolder(ImmutableList.of());
            case 1:
                this.module.getClass();
                // Each Entry pairs a board image file with an int. The first four carry 0, and the
                // rest carry 5, 5, 10, 10, 30, 40 and 50, listed in non-decreasing order of that
                // number.
                ImmutableList listOf =
                        ImmutableList.of(
                                new Entry("ChessBoard.png", 0),
                                new Entry("ChessBoard2.png", 0),
                                new Entry("ChessBoard4.png", 0),
                                new Entry("ChessBoard5.png", 0),
                                new Entry("ChessBoardSanta.png", 5),
                                new Entry("ChessBoardMaple.png", 5),
                                new Entry("ChessBoardTransparent.png", 10),
                                new Entry("ChessBoardPurple.png", 10),
                                new Entry("ChessBoardKnight.png", 30),
                                new Entry("ChessBoardSnow.png", 40),
                                new Entry("ChessBoardPolar.png", 50));
                return new BoardSkinCatalog(listOf);
            case 2:
                this.module.getClass();
                return new BoardIndex(BoardDefaults.BOARD_SIZE);
            case 3:
                this.module.getClass();
                // The default is one player on GameSide.FIRST against a MEDIUM AI, with the
                // TIME_30 time constraint.
                TwoPlayerBoardGameSettings twoPlayerBoardGameSettings =
                        TwoPlayerBoardGameSettings.onePlayer(
                                GameSide.FIRST,
                                AIDifficulty.MEDIUM,
                                TimeConstraints.TIME_30);
                Objects.requireNonNull(
                        twoPlayerBoardGameSettings,
                        "Cannot return null from a non-@Nullable @Provides method");
                return twoPlayerBoardGameSettings;
            default:
                this.module.getClass();
                // values() returns a new array in declaration order, and Arrays.asList wraps that
                // array, so the options follow the enum's order.
                List asList = Arrays.asList(AIDifficulty.values());
                return new DifficultyOptions(asList);
        }
    }
}
