/*
 * Builds a scene2d image for one piece. The constructor asks the factory's PieceImageFactory for
 * the kind's texture path and loads that texture through Assets.load with the shared asset
 * manager. The Factory lets many tiles share one logger factory, one asset manager and one path
 * source.
 */
package tile;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import assets.Assets;
import image.ImageActors;
import logging.Logger;
import logging.LoggerFactory;
import piece.PieceKind;
import sprites.PieceImageFactory;

/**
 * The image of one piece, textured for its kind in the factory's current skin and named after its
 * kind.
 */
public class PieceTile<TYPE extends PieceKind> extends Image {
    public final Factory<TYPE> factory;
    public final Logger logger;
    /**
     * Not final: after changing it, call refresh to rename the tile; refresh does not reload the
     * texture.
     */
    public TYPE pieceType;

    public PieceTile(Factory<TYPE> factory, TYPE pieceType) {
        this.factory = factory;
        this.logger = factory.loggerFactory.getLogger(PieceTile.class);
        this.pieceType = pieceType;
        ImageActors.setTexture(this, Assets.load(logger, factory.assetManager,
                factory.texturePaths.pathFor(pieceType), Texture.class, true));
        // Runs after the texture is set, so a new tile already carries its kind's name.
        refresh();
    }

    /** Brings the tile's name in line with its kind, after the kind or texture changed. */
    public void refresh() {
        // String.valueOf turns a null kind into the name "null" instead of throwing.
        setName(String.valueOf(pieceType));
    }

    /** What piece tiles are made from: their textures and a logger. */
    public static class Factory<TYPE extends PieceKind> {
        public final LoggerFactory loggerFactory;
        public final AssetManager assetManager;
        public final PieceImageFactory<TYPE> texturePaths;

        public Factory(LoggerFactory loggerFactory, AssetManager assetManager,
                PieceImageFactory<TYPE> texturePaths) {
            this.loggerFactory = loggerFactory;
            this.assetManager = assetManager;
            this.texturePaths = texturePaths;
        }
    }
}
