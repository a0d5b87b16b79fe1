/*
 * pathFor rebuilds the file name from the kind's text and the current skin on every call. Setting
 * skin therefore changes every later path, with nothing cached.
 */
package sprites;

import piece.PieceKind;

import assets.AssetPaths;

/**
 * The texture file of each piece kind in the current skin: the kind's name in words
 * (WHITE_KING gives "WhiteKing"), then the skin id, then ".png", e.g. "WhiteKing_kosal.png".
 * Changing skin changes every path.
 */
public class PieceImageFactory<TYPE extends PieceKind> {
    public String skin;

    public PieceImageFactory(String skin) {
        this.skin = skin;
    }

    public String pathFor(TYPE kind) {
        StringBuilder name = new StringBuilder();
        for (String word : kind.toString().split("_")) {
            // Each word keeps its first character and has the rest lowercased; an empty word, from
            // a leading or doubled underscore, makes charAt throw.
            name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return AssetPaths.resolve(name.toString(), skin, ".png");
    }
}
