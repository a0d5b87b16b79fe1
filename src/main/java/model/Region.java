/*
 * Gives the points a win is worth by passing the difficulty and the fixed numbers to
 * AIDifficulty.get.
 */
package model;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The points a win against the computer is worth at each difficulty (GameSession holds it as its
 * difficultyPoints): 10 for EASY up to 40 for EXPERT.
 */
public class Region {
  public int pointsFor(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 0, 40, 30, 20, 10);
  }
}
