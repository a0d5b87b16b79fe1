package boardassets;

/**
 * The board's square textures. Only its type is named so far (by the board components).
 */
public class SquareAssets {
}
