package style;

/**
 * The styles of the board's parts. Only its type is named (by the board components).
 */
public class StyleSet {
}
