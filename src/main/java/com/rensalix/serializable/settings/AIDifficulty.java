/*
 * Orders the computer levels and maps each one to a star string or to one of several values the
 * caller supplies.
 */
package com.rensalix.serializable.settings;

/**
 * The level of the computer opponent, weakest first.
 */
public enum AIDifficulty {
  EASY,
  MEDIUM,
  HARD,
  EXPERT;

  /**
   * One star for EASY up to four for EXPERT.
   */
  public String getStarDescription() {
    StringBuilder stars = new StringBuilder();
    // Runs ordinal plus one times, so EASY (ordinal 0) gives one star and EXPERT (ordinal 3) gives
    // four; reordering or inserting constants changes these counts.
    for (int i = 0; i <= ordinal(); i++) {
      stars.append('\u2605');
    }
    return stars.toString();
  }

  /**
   * Picks one of five values, given from the strongest play down: the first applies when there is
   * no computer level (null, as in a game between two people), then EXPERT, HARD, MEDIUM and EASY.
   */
  public static int get(AIDifficulty difficulty, int none, int expert, int hard, int medium,
      int easy) {
    if (difficulty == null) {
      return none;
    }
    switch (difficulty) {
      case EXPERT:
        return expert;
      case HARD:
        return hard;
      case MEDIUM:
        return medium;
      // EASY lands here, as would any later constant without its own case; e.g. get(HARD, 0, 4, 3,
      // 2, 1) returns 3.
      default:
        return easy;
    }
  }
}
