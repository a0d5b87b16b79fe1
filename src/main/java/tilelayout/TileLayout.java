package tilelayout;

/**
 * How the board's tiles are laid out. Only its type is named so far (by the board components).
 */
public class TileLayout {
}
