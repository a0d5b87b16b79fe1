package model;

/**
 * A computer player that a player controller plays one side for.
 */
public interface Player {
}
