/*
 * Names the three score categories kept for the player.
 */
package leaderboard;

/**
 * The scores kept for the player: won against the computer, in the daily challenge, and in ranked
 * online matches.
 */
public enum ScoreKey {
  AI_SCORE,
  DAILY_CHALLENGE,
  ONLINE_SCORE
}
