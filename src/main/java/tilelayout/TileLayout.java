package tilelayout;

/**
 * How the board's tiles are laid out. Only its type is named (by the board components).
 */
public class TileLayout {
}
