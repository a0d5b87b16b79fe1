/*
 * A single query with no event behind it: callers ask it whenever they need the answer.
 */
package api;

/**
 * Whether the current game has ended.
 */
public interface GameEndCheck {
  boolean isOver();
}
