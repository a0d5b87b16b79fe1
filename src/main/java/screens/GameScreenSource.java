/*
 * Holds the provider of the screen's game, plus a null check for the arguments handed to a
 * generated factory.
 */
package screens;

import chess.ChessGame;

/**
 * Where the game screen takes its game from.
 */
public final class GameScreenSource {
    public final javax.inject.Provider<ChessGame> gameProvider;

    public GameScreenSource(javax.inject.Provider<ChessGame> gameProvider) {
        this.gameProvider = gameProvider;
    }

    /** Returns the game; a null game is refused, naming the argument index. */
    public static <T> T prepare(T game, int argumentIndex) {
        // A non-null argument is returned as given; null throws a NullPointerException whose
        // message ends with the index passed.
        if (game == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return game;
    }
}
