/*
 * Holds an immutable game setup and answers, per side, whether a person, the computer or a network
 * peer plays it. The factory onePlayer fills the two player slots from the human's side.
 * getPlayerTypeForSide routes every side query, and isHuman, isAI and isNetworkPlayer each compare
 * its result with one player type.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

import players.PlayerType;

/**
 * How a game is set up: its kind, who plays each side, the computer level (null when no computer
 * plays), the time control and an optional custom setting such as "currentchallenge".
 */
public final class TwoPlayerBoardGameSettings {

  public final GameSettingsType type;
  public final PlayerType firstPlayerType;
  public final PlayerType secondPlayerType;
  public final AIDifficulty difficulty;
  public final TimeConstraints timeConstraints;
  public final String customSettings;

  /**
   * Stores the values as given, with no checks, so null fields are kept as null.
   */
  public TwoPlayerBoardGameSettings(GameSettingsType type, PlayerType firstPlayerType,
      PlayerType secondPlayerType, AIDifficulty difficulty, TimeConstraints timeConstraints,
      String customSettings) {
    this.type = type;
    this.firstPlayerType = firstPlayerType;
    this.secondPlayerType = secondPlayerType;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
    this.customSettings = customSettings;
  }

  /**
   * A game of one person, on humanSide, against the computer at the given level.
   */
  public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
      TimeConstraints timeConstraints) {
    // Any side other than FIRST, including null, puts the human second; e.g. onePlayer(SECOND,
    // HARD, TIME_30) gives COMPUTER then HUMAN, with no custom settings.
    boolean humanFirst = humanSide == GameSide.FIRST;
    return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER,
        humanFirst ? PlayerType.HUMAN : PlayerType.COMPUTER,
        humanFirst ? PlayerType.COMPUTER : PlayerType.HUMAN,
        difficulty, timeConstraints, null);
  }

  public GameSettingsType getType() {
    return type;
  }

  public AIDifficulty getDifficulty() {
    return difficulty;
  }

  public String getCustomSettings() {
    return customSettings;
  }

  public PlayerType getPlayerTypeForSide(GameSide side) {
    // Every side other than FIRST, null included, reads the second slot.
    return side == GameSide.FIRST ? firstPlayerType : secondPlayerType;
  }

  public boolean isHuman(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.HUMAN;
  }

  public boolean isAI(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
  }

  public boolean isNetworkPlayer(GameSide side) {
    return getPlayerTypeForSide(side) == PlayerType.NETWORK;
  }
}
