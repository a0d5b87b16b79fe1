/*
 * Decides whether a game has ended and, once it has, closes it out. getGameOutcome lets the
 * board's own result stand; otherwise it reads the side losses recorded in the current game
 * status, and isOver only asks whether that outcome is decided. judgeGame posts a finished event
 * with any points earned against an AI, shows the result and locks input. It then updates the
 * stored AI or online score at most once per game id, and finally finishes the turn state and
 * cancels both players.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import api.GameEndCheck;
import events.BaseGameEvent;
import events.EventSource;
import events.GameFinishedEvent;
import events.ScoreProgressEvent;
import gameboard.Board;
import kind.GameKind;
import leaderboard.ScoreKey;
import logging.FormattingLogger;
import logging.Logger;
import players.SavedGame;
import result.PlayerState;
import scores.ScoreStore;
import source.ListSource;
import status.GameStatus;
import timing.AdTimer;

public final class GameJudge<TYPE extends GameKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements GameEndCheck {
    public final Board<TYPE, COORD, DIM, MOVE> board;
    public final GameSession scoring;
    public final TurnState<MOVE> turnState;
    public final ListSource<GameStatus> gameStatus;
    public final EventSource<BaseGameEvent> eventSink;
    public final SettingsHolder gameHolder;

    public GameJudge(Board<TYPE, COORD, DIM, MOVE> board,
                     TurnState<MOVE> turnState,
                     GameSession scoring,
                     ListSource<GameStatus> gameStatus,
                     EventSource<BaseGameEvent> eventSink,
                     SettingsHolder gameSettings) {
        this.board = board;
        this.turnState = turnState;
        this.scoring = scoring;
        this.gameStatus = gameStatus;
        this.eventSink = eventSink;
        this.gameHolder = gameSettings;
    }

    @Override
    public boolean isOver() {
        // True whenever getGameOutcome is decided, so a loss recorded in the game status ends the
        // game even while the board itself is still undecided.
        return getGameOutcome().isDecided();
    }

    /**
     * The board's own result takes precedence. Otherwise FIRST's loss is checked before SECOND's,
     * so if the game status reports that both sides lost, SECOND is declared the winner.
     */
    public PlayerState getGameOutcome() {
        PlayerState boardOutcome = this.board.getOutcome();
        if (boardOutcome.isDecided()) {
            return boardOutcome;
        } else if (this.gameStatus.current().hasLost(GameSide.FIRST)) {
            return PlayerState.won(GameSide.SECOND);
        } else if (this.gameStatus.current().hasLost(GameSide.SECOND)) {
            return PlayerState.won(GameSide.FIRST);
        } else {
            return PlayerState.UNDECIDED;
        }
    }

    public void judgeGame() {
        GameRecord gameRecord = this.gameHolder.getState();
        PlayerState gameOutcome = this.getGameOutcome();
        // Points awarded for beating the computer, if the loser is an AI
        GameSide winner = gameOutcome.winner;
        // Stays null when there is no winner or when the loser is not an AI, and then both the
        // event and the result view carry no points.
        Integer score = null;
        if (winner != null) {
            // The loser's player type is read from the scoring session's settings holder, not from
            // gameRecord above.
            GameRecord scoringRecord = this.scoring.settingsHolder.getState();
            GameSide loser = winner.opponent();
            if (scoringRecord.settings.isAI(loser)) {
                AIDifficulty difficulty = scoringRecord.settings.getDifficulty();
                score = this.scoring.difficultyPoints.pointsFor(difficulty);
            }
        }
        // The finished event goes out before the view changes, and it carries the same outcome and
        // score that showResult displays next.
        this.eventSink.post(new GameFinishedEvent(gameRecord.settings, gameOutcome, score));
        this.turnState.updateView();
        this.turnState.displayHandler.view().setRemoteTurn(false, false);
        this.turnState.displayHandler.view().showResult(gameOutcome, score);
        // Clearing interactive blocks any further local input on the ended game.
        this.gameStatus.current().interactive = false;
        // A human's win is scored only once per game
        GameSide winningSide = gameOutcome.winner;
        if (this.scoring.config.enabled && winningSide != null) {
            GameRecord record = this.scoring.settingsHolder.getState();
            if (record.settings.isHuman(winningSide)) {
                // The key depends only on the game id, so a later call to judgeGame for the same
                // game builds the same key and finds it already marked.
                String judgeKey = new StringBuilder("store_judged_").append(record.gameId).toString();
                Logger logger = this.scoring.logger;
                ((FormattingLogger) logger).log("Store Judge Key %s", judgeKey);
                if (this.scoring.judgedKeys.has(judgeKey)) {
                    ((FormattingLogger) logger).log("Score for game %s is already judged.", record.gameId);
                } else {
                    // The key is marked before any score is written, so a second call for this
                    // game id only logs and adds no points.
                    this.scoring.judgedKeys.mark(judgeKey);
                    GameSide opponent = winningSide.opponent();
                    if (record.settings.isAI(opponent)) {
                        AIDifficulty difficulty = record.settings.getDifficulty();
                        ScoreStore scoreStore = this.scoring.scoreStore;
                        ScoreKey aiKey = ScoreKey.AI_SCORE;
                        long previousScore = scoreStore.getScore(aiKey);
                        // The AI score accumulates: with 120 stored and 30 points for the chosen
                        // difficulty, 150 is written back and reported as progress from 120 to
                        // 150.
                        long newScore = this.scoring.difficultyPoints.pointsFor(difficulty) + previousScore;
                        ((FormattingLogger) logger).log("Won AI %s, new best score = %d", difficulty, newScore);
                        this.scoring.scoreStore.setScore(aiKey, newScore);
                        this.scoring.eventSink.post(new ScoreProgressEvent(previousScore, newScore));
                        // In a daily challenge the same running total is also written under the
                        // daily challenge key.
                        if (this.scoring.settingsHolder.getState().dailyChallenge) {
                            ((FormattingLogger) logger).log("Submit daily challenge score %d", newScore);
                            this.scoring.scoreStore.setScore(ScoreKey.DAILY_CHALLENGE, newScore);
                        }
                    } else if (record.settings.isNetworkPlayer(opponent)) {
                        SavedGame savedGame = record.savedGame;
                        // A missing saved game counts as unranked, so only ranked online wins
                        // change the score.
                        if (savedGame == null ? false : savedGame.ranked) {
                            ScoreStore scoreStore = this.scoring.scoreStore;
                            ScoreKey onlineKey = ScoreKey.ONLINE_SCORE;
                            // Each ranked online win adds exactly one, so 7 stored becomes 8.
                            long newScore = scoreStore.getScore(onlineKey) + 1L;
                            ((FormattingLogger) logger).log("Won an online match, new best score = %d", newScore);
                            this.scoring.scoreStore.setScore(onlineKey, newScore);
                        } else {
                            ((FormattingLogger) logger)
                                    .log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }
        // Teardown runs after scoring: the turn state is finished, the record gets a fresh turn
        // stamp and both participants are cancelled.
        this.turnState.finish();
        gameRecord.turnStamp = AdTimer.stamp();
        gameRecord.firstPlayer.cancel();
        gameRecord.secondPlayer.cancel();
    }
}
