/*
 * The image is made on the first show and reused after that: show moves it onto the view, layout
 * places it over its cell, and reset takes it off but keeps it. show sets no size or position, so
 * call layout after show and again whenever the view's layout size changes.
 */
package sprites;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import app.layout.FloatPoint;
import asset.AssetLoader;
import board.BoardView;
import logging.Logger;
import logging.LoggerFactory;
import util.AppUtils;

/**
 * A picture over one cell of a board view, such as the check or a last-move marker: show puts it
 * on a view cell (null hides it), layout sizes and places it there, reset hides it. It takes no
 * touches, so the cell under it still gets them.
 */
public class CellMarker<COORD extends Coordinate> {
    public final Logger logger;
    public final AssetManager assets;
    public final String textureName;
    public final float scale;
    /**
     * Applied on every show, so a change takes effect the next time the marker is shown.
     */
    public float alpha = 1f;
    /** Null until first shown. */
    public Image image;
    /** The view cell it is on, or null when hidden. */
    public COORD cell;

    public CellMarker(LoggerFactory loggerFactory, AssetManager assets, String textureName, float scale) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
        this.textureName = textureName;
        this.scale = scale;
    }

    public void show(BoardView<?> view, COORD cell) {
        if (cell == null) {
            reset();
            return;
        }
        this.cell = cell;
        // The texture is loaded and the touch and scale settings applied only once; later shows
        // reuse the same image.
        if (image == null) {
            image = new Image(AssetLoader.load(logger, assets, textureName, Texture.class));
            image.setTouchable(Touchable.disabled);
            image.setScale(scale);
        }
        image.getColor().a = alpha;
        // addActor moves the image away from any earlier parent and puts it on top of this view's
        // children.
        view.addActor(image);
    }

    public void layout(BoardView<?> view) {
        // With no cell, layout does nothing, so a hidden marker keeps its old size and place.
        if (cell != null) {
            AppUtils.setSize(image, view.getLayoutSize());
            FloatPoint point = view.getPosition(cell);
            AppUtils.setPosition(image, point.x, point.y);
        }
    }

    public void reset() {
        cell = null;
        if (image != null) {
            // The image is kept, so the next show needs no new load.
            image.remove();
        }
    }
}
