/*
 * Joins three parts by plain concatenation with no separator; a null part becomes the text "null".
 */
package assets;

/**
 * Asset file names made of parts, e.g. ("WhiteKing", "_kosal", ".png") gives "WhiteKing_kosal.png".
 */
public final class AssetPaths {
    public static String resolve(String prefix, String id, String extension) {
        return prefix + id + extension;
    }
}
