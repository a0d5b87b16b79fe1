package spec;

/**
 * The base of the board specs the app makes.
 */
public abstract class BaseBoardSpec implements BoardSpec {
}
