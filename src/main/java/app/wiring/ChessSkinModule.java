/*
 * Holds the fixed catalog of piece skins for the chess SkinCatalog. Each entry is a
 * SkinDefinition.Skin built from an id, a requirement number, and an image path resolved from the
 * WhiteKing name, that id and the png extension.
 */
package app.wiring;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;

import java.util.List;

import assets.AssetPaths;
import chessboard.ChessMoveEffects;
import modules.SkinCatalog;
import screens.SkinDefinition;

public class ChessSkinModule extends SkinCatalog<ChessPieceType, ChessPieceMove, ChessMoveEffects> {

    /**
     * Guava's ImmutableList.of takes at most twelve separate elements before a trailing array,
     * which is why the last five skins sit in an array. The result is seventeen skins in this
     * order, with requirements never decreasing from 0 to 50, and the list cannot be modified.
     */
    public static final List<SkinDefinition.Skin> skins = ImmutableList.of(
            createSkin("", 0),
            createSkin("3", 0),
            createSkin("_kosal", 0),
            createSkin("_tatiana", 0),
            createSkin("_maestro", 0),
            createSkin("_santa", 10),
            createSkin("_chessnut", 20),
            createSkin("_chess7", 20),
            createSkin("_dubrovny", 30),
            createSkin("_fantasy", 30),
            createSkin("_anarcandy", 30),
            createSkin("_cardinal", 30),
            new SkinDefinition.Skin[]{
                    createSkin("_spatial", 40),
                    createSkin("_staunty", 40),
                    createSkin("2", 40),
                    createSkin("_sittuyin", 40),
                    createSkin("3D", 50)
            }
    );

    /**
     * The id is passed as the middle part of the path, so createSkin("_santa", 10) asks
     * AssetPaths.resolve for "WhiteKing", "_santa" and ".png" and records 10 as the requirement.
     */
    public static SkinDefinition.Skin createSkin(String id, int requirement) {
        return new SkinDefinition.Skin(id, requirement, AssetPaths.resolve("WhiteKing", id, ".png"));
    }

}
