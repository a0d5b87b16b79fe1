package hints;

/**
 * Where move hints come from.
 */
public interface HintSource {
}
