/*
 * Answers questions about the two participants of the game held in the settings holder, and builds
 * a participant for a given side. Every query reads the current GameRecord afresh, so its answers
 * follow whichever game is loaded. Names come from the saved game's player list. Scores come from
 * the stored AI score or from the network rating, depending on the game type. createPlayer picks a
 * human, computer or network participant from the side's configured player type.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import ai.Player;
import ai.PlayerFactory;
import api.MatchListener;
import api.SideProvider;
import api.SnapshotHandler;
import checks.Assertions;
import leaderboard.ScoreKey;
import logging.LoggerFactory;
import players.HumanParticipant;
import players.MatchClient;
import players.NetworkParticipant;
import players.Participant;
import players.ParticipantFactory;
import players.PlayerControllerFactory;
import players.PlayerInfo;
import players.PlayerType;
import rating.NetworkRatingSource;
import scores.ScoreStore;

import java.util.List;

public class PlayerManager<MOVE extends PieceMove>  {
    public final SettingsHolder gameHolder;
    public final SideProvider sideProvider;
    public final PlayerFactory<MOVE> aiFactory;
    public final PlayerControllerFactory computerPlayerFactory;
    public final ParticipantFactory networkPlayerFactory;
    public final ScoreStore scoreStore;
    public final NetworkRatingSource networkRating;

    public PlayerManager(SettingsHolder gameSettings,
                         PlayerFactory<MOVE> aiFactory,
                         ParticipantFactory networkPlayerFactory,
                         PlayerControllerFactory computerPlayerFactory,
                         SideProvider sideProvider,
                         ScoreStore scoreStore,
                         NetworkRatingSource networkRating) {
        this.gameHolder = gameSettings;
        this.aiFactory = aiFactory;
        this.networkPlayerFactory = networkPlayerFactory;
        this.computerPlayerFactory = computerPlayerFactory;
        this.sideProvider = sideProvider;
        this.scoreStore = scoreStore;
        this.networkRating = networkRating;
    }

    public Participant getCurrentPlayer() {
        GameRecord gameRecord = this.gameHolder.getState();
        // Any side other than FIRST is treated as the second player's turn.
        return (this.sideProvider.currentSide() == GameSide.FIRST) ? gameRecord.firstPlayer : gameRecord.secondPlayer;
    }

    public String getFirstPlayerName() {
        GameRecord gameRecord = this.gameHolder.getState();
        // Without a saved game there is no player list, so no name is known.
        if (!gameRecord.hasSavedGame()) {
            return null;
        } else {
            List<PlayerInfo> players = gameRecord.savedGame.players;
            // The first list entry belongs to the first side, and an empty list yields null.
            if (players.size() >= 1) {
                return players.get(0).name;
            } else {
                return null;
            }
        }
    }

    public String getSecondPlayerName() {
        GameRecord gameRecord = this.gameHolder.getState();
        if (!gameRecord.hasSavedGame()) {
            return null;
        } else {
            List<PlayerInfo> players = gameRecord.savedGame.players;
            if (players.size() >= 2) {
                return players.get(1).name;
            } else {
                // Unlike the first name, a list with fewer than two entries, such as a one-entry
                // list, returns the literal "+1" instead of null.
                return "+1";
            }
        }
    }

    public AIDifficulty getAIDifficulty(GameSide gameSide) {
        GameRecord gameRecord = this.gameHolder.getState();
        // Null for a human or network side, and only an AI side reports the game's single
        // difficulty setting.
        return gameRecord.settings.isAI(gameSide) ? gameRecord.settings.getDifficulty() : null;
    }

    public Integer getPlayerScore(GameSide gameSide) {
        GameRecord gameRecord = this.gameHolder.getState();
        switch(gameRecord.settings.getType()) {
            case ONE_PLAYER:
                // In a one-player game only the human side shows a score: the stored AI win total,
                // narrowed from long to int. The computer side gets null.
                return (gameRecord.settings.isHuman(gameSide) ? (int) this.scoreStore.getScore(ScoreKey.AI_SCORE) : null);
            case NETWORK:
                // Network games show the rating reported for the side, and every other game type
                // shows no score.
                return this.networkRating.getRating(gameSide);
            default:
                return null;
        }
    }

    public Participant createPlayer(TwoPlayerBoardGameSettings gameSettings, String name, GameSide gameSide) {
        PlayerType playerType = gameSettings.getPlayerTypeForSide(gameSide);
        if (playerType == PlayerType.HUMAN) {
            return new HumanParticipant(gameSide, name);
        } else if (playerType == PlayerType.COMPUTER) {
            // A computer participant gets a fresh AI player built for the configured difficulty,
            // which the controller factory then wraps.
            Player<MOVE> computerPlayer = this.aiFactory.create(gameSettings.getDifficulty());
            return this.computerPlayerFactory.create(gameSide, name, computerPlayer);
        } else if (playerType == PlayerType.NETWORK) {
            ParticipantFactory factory = this.networkPlayerFactory;
            // Each dependency of the network participant is resolved from the factory's providers
            // and checked for null, and the second argument numbers the checks from 1 to 6 in
            // parameter order.
            LoggerFactory loggerFactory = factory.loggerFactoryProvider.get();
            ParticipantFactory.checkNotNull(loggerFactory, 1);
            MatchClient client = factory.clientProvider.get();
            ParticipantFactory.checkNotNull(client, 2);
            MatchListener listener = factory.listenerProvider.get();
            ParticipantFactory.checkNotNull(listener, 3);
            SettingsHolder settingsHolder = factory.settingsHolderProvider.get();
            ParticipantFactory.checkNotNull(settingsHolder, 4);
            SnapshotHandler snapshotHandler = factory.snapshotHandlerProvider.get();
            ParticipantFactory.checkNotNull(snapshotHandler, 5);
            ParticipantFactory.checkNotNull(gameSide, 6);
            return new NetworkParticipant(loggerFactory, client, listener, settingsHolder, snapshotHandler, gameSide, name);
        } else {
            // Any other player type falls through here to a failed state check.
            Assertions.checkState(false, "Cannot get here");
            return null;
        }
    }
}
