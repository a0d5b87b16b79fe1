package boardassets;

/**
 * The board's square textures. Only its type is named (by the board components).
 */
public class SquareAssets {
}
