package style;

/**
 * The styles of the board's parts. Only its type is named so far (by the board components).
 */
public class StyleSet {
}
