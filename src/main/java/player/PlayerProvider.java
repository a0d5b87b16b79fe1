/*
 * A single lookup from a running score, held as a long, to its Level.
 */
package player;

/**
 * The player's store, as far as levels go: the level a running score has reached. It must return
 * the same Level instance for scores within one level, since callers compare levels by reference.
 */
public interface PlayerProvider {
    Level getLevel(long score);
}
