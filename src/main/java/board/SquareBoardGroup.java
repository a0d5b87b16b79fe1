/*
 * Scene2d group that draws one square image per board cell, with each texture chosen by the cell's
 * sprite name and an optional theme suffix. setDimension rebuilds everything: it clears the
 * children, makes new cell and sprite-name maps, recomputes the grid layout from the group's
 * current size, and then creates and places the images. When the group is resized to a non-zero
 * size, sizeChanged builds a new layout and then resizes and repositions every existing square.
 * The group and its squares ignore touch input.
 */
package board;

import assets.Assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import common.Utils;

import grid.CellMap;

import layout.BoardLayout;
import layout.BoardLayoutFactory;
import layout.GridLayout;
import layout.Point;
import layout.Size;

import logging.Logger;
import logging.LoggerFactory;

import signal.BoardEvent;
import signal.Signal;

import sprites.SpriteNames;

import util.GameUtils;

public final class SquareBoardGroup extends Group {

    public CellMap squares;
    public SpriteNames spriteNames;
    public BoardLayout squareLayout;
    /**
     * Inserted between "square" and the underscore of a texture name. For example, the suffix
     * "Dark" gives "squareDark_" followed by the sprite name and ".png"; the default empty suffix
     * gives "square_".
     */
    public String themeSuffix = "";
    public final SquareBoardDependencies dependencies;
    public final Logger logger;
    public Dimension dimension;

    /**
     * The logger is created before setDimension runs because loading each square's texture logs
     * through it. The first layout uses the group's size at construction and is replaced once
     * sizeChanged sees a non-zero size.
     */
    public SquareBoardGroup(SquareBoardDependencies dependencies, Dimension dimension) {
        this.dependencies = dependencies;
        logger = dependencies.logger.create(SquareBoardGroup.class);
        this.dimension = dimension;
        setDimension(dimension);
        setTouchable(Touchable.disabled);
    }

    /**
     * The cell is converted to an index in the sprite-name dimension, and the name at that index
     * becomes part of the path. spriteNames must already match the current dimension; setDimension
     * builds it before it calls this.
     */
    public final Texture squareTexture(Cell cell) {
        return Assets.get(
                logger,
                dependencies.assetManager,
                "square" + themeSuffix + "_" + spriteNames.names[GameUtils.cellIndex(cell, spriteNames.dimension)] + ".png",
                Texture.class);
    }

    public final void updateSizes() {
        // The layout must be a GridLayout for the cast to work. Every square gets the same cell
        // size.
        Size size = ((GridLayout) squareLayout).cellSize;
        for (Cell cell : dimension) {
            Image square = (Image) squares.get(cell);
            // Cells with no image in the map are skipped, so a partly filled map does not throw
            // here.
            if (square != null) {
                square.setSize(size.width, size.height);
                Point point = ((GridLayout) squareLayout).positionOf(cell);
                Utils.placeActor(square, point.x, point.y);
            }
        }
    }

    public final void updateLayout() {
        float width = getWidth();
        float height = getHeight();
        Size boardSize = new Size(width, height);
        // Each call replaces the layout with a new object, built from the configured layout style
        // and the group's current width and height.
        squareLayout = dependencies.layoutFactory.create(dimension,
                dependencies.styleSet.layoutStyle,
                boardSize);
    }

    public void setDimension(Dimension newDimension) {
        // All old children are removed before the new squares are added, so no images from the
        // previous board stay on screen.
        clearChildren();
        squares = new CellMap(newDimension);
        spriteNames = new SpriteNames(newDimension);
        dimension = newDimension;
        // The layout is recomputed before the images are made because updateSizes, at the end,
        // reads its cell size and positions.
        updateLayout();
        for (Cell cell : newDimension) {
            // The anonymous subclass only changes toString, so the actor appears as "Square actor:
            // " plus the cell in debug output.
            final Image square = new Image(squareTexture(cell)) {
                @Override
                public String toString() {
                    return "Square actor: " + cell.toString();
                }
            };
            square.setTouchable(Touchable.disabled);
            // Stored under the cell's index within the new map's own dimension, giving the map one
            // image per cell.
            squares.cells.set(GameUtils.cellIndex(cell, squares.dimension), square);
            addActor(square);
        }
        updateSizes();
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // Skips the work only when both sides are 0. A size with a single zero side still triggers
        // a new layout.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        updateLayout();
        updateSizes();
    }

    /**
     * Bundle of services for a square group: the layout factory and style drive layout, and the
     * logger factory and asset manager serve texture loading.
     */
    public static class SquareBoardDependencies {

        public final LoggerFactory logger;
        public final AssetManager assetManager;
        public final BoardView.Style styleSet;
        public final BoardLayoutFactory layoutFactory;
        public final Signal<BoardEvent> boardEvents;

        public SquareBoardDependencies(
                LoggerFactory logger,
                AssetManager assetManager,
                BoardView.Style styleSet,
                BoardLayoutFactory layoutFactory,
                Signal<BoardEvent> boardEvents) {
            this.logger = logger;
            this.assetManager = assetManager;
            this.styleSet = styleSet;
            this.layoutFactory = layoutFactory;
            this.boardEvents = boardEvents;
        }
    }

}
