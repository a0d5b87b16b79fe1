package app.game;

/**
 * What controls a running match beside its turns: its clocks (PlayerClock is one).
 */
public interface MatchController<TYPE, COORD, DIM, MOVE> {
}
