/*
 * Turns an AI difficulty into an engine player. The difficulty rules map the difficulty to a
 * search depth, which is packed with the fixed minimum move time into PlayerSettings and handed to
 * the engine player factory. All collaborators are set once in the constructor and never changed.
 */
package app.wiring;

import ai.Player;
import ai.PlayerFactory;

import app.codec.MicromaxPlayerFactory;
import app.player.PlayerSettings;

import com.google.common.base.Optional;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

import difficulty.DifficultyRules;
import events.EventSource;
import games.GameRepository;
import logging.LoggerFactory;

/**
 * Makes the computer player for a difficulty: the engine player searching to that difficulty's
 * depth, each move taking at least minMoveMillis.
 */
public final class SessionFactory implements PlayerFactory<PieceMove> {
    public final MicromaxPlayerFactory playerFactory;
    public final DifficultyRules rules;
    public final long minMoveMillis;
    public final LoggerFactory loggerFactory;
    public final EventSource eventSource;
    public final GameRepository gameRepository;

    public SessionFactory(MicromaxPlayerFactory playerFactory, DifficultyRules rules, long minMoveMillis,
            LoggerFactory loggerFactory, EventSource eventSource, GameRepository gameRepository) {
        this.playerFactory = playerFactory;
        this.rules = rules;
        this.minMoveMillis = minMoveMillis;
        this.loggerFactory = loggerFactory;
        this.eventSource = eventSource;
        this.gameRepository = gameRepository;
    }

    @Override
    public Player<PieceMove> create(AIDifficulty difficulty) {
        // Every call builds a new player. Optional.of on the boxed long is never absent, so the
        // settings always carry the minimum move time; with minMoveMillis 500, for example, they
        // carry 500.
        return playerFactory.create(
                new PlayerSettings(rules.getSearchDepth(difficulty), Optional.of(minMoveMillis)));
    }
}
