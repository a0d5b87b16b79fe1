/*
 * Scene2d group that holds piece tiles and keeps each one sized and placed on a grid layout. Tiles
 * live in two maps: tiles, keyed by an integer index, and cellMap, keyed by cell; updateTiles
 * walks the board's cells and places whatever cellMap holds. A tile's size is the grid cell size
 * times a per-kind scale, and its position comes from its cell after the orientation transform. A
 * resize to a non-zero size rebuilds the layout before placing the tiles again, because placement
 * reads the layout.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import common.Utils;

import collection.CellMap;

import java.util.HashMap;
import java.util.Map;

import layout.BoardLayout;
import layout.BoardLayoutFactory;
import layout.GridLayout;
import layout.Point;
import layout.Size;

import orientation.BoardOrientation;

import piece.PieceKind;

import tile.PieceTile;

public final class TileBoardGroup<TYPE extends PieceKind> extends Group {

    public BoardLayout layout;
    public Dimension dimension;
    public final Map<Integer, PieceTile<TYPE>> tiles = new HashMap<>();
    /**
     * This is the same map object as tiles, not a copy, so a put through either name is seen
     * through the other.
     */
    public final Map<Integer, PieceTile<TYPE>> actorsById = tiles;
    public CellMap cellMap;

    public final TileBoardDependencies<TYPE> dependencies;

    /**
     * relayout must run before updateTiles, because updateTiles casts the layout and reads its
     * cell size.
     */
    public TileBoardGroup(TileBoardDependencies<TYPE> dependencies, Dimension dimension, Object blank) {
        this.dependencies = dependencies;
        tiles.clear();
        clearChildren();
        this.dimension = dimension;
        cellMap = new CellMap(dimension);
        relayout();
        updateTiles();
        setTouchable(Touchable.disabled);
    }


    public final void updateTiles() {
        // The layout must be a GridLayout. Every tile starts from its shared cell size before the
        // per-kind scale is applied.
        Size size = ((GridLayout) layout).cellSize;
        for (Cell cell : dimension) {
            PieceTile<TYPE> tile = (PieceTile<TYPE>) cellMap.get(cell);
            if (tile != null) {
                placeTile(cell, tile, size);
            }
        }
    }

    public final void updatePieceBounds() { updateTiles(); }

    public final void updateLayout() { relayout(); }

    public final void relayout() {
        float width = getWidth();
        float height = getHeight();
        Size boardSize = new Size(width, height);
        layout = dependencies.layoutFactory.create(dimension,
                dependencies.styleSet.layoutStyle,
                boardSize);
    }

    public final void placeTile(Cell cell, PieceTile<TYPE> tile, Size size) {
        // For example, a 60 by 60 cell with a size function that returns 0.8 gives a 48 by 48
        // tile.
        float scale = dependencies.sizeFunction.sizeOf(tile.pieceType);
        tile.setSize(size.width * scale, size.height * scale);
        // The tile is drawn at the position of the transformed cell, while both maps stay keyed by
        // the untransformed cell.
        Cell tileLocation = dependencies.orientation.transform(cell);
        final Point point = ((GridLayout) layout).positionOf(tileLocation);
        Utils.placeActor(tile, point.x, point.y);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // Skipping the 0 by 0 case avoids building a layout with no area. The tiles keep their
        // last placement until a real size arrives.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        relayout();
        updateTiles();
    }

    public static class TileBoardDependencies<TYPE extends PieceKind> {

        public final PieceTile.Factory<TYPE> tileFactory;
        public final BoardOrientation orientation;
        public final BoardView.Style styleSet;
        public final SizeFunction<TYPE> sizeFunction;
        public final BoardLayoutFactory layoutFactory;

        public TileBoardDependencies(PieceTile.Factory<TYPE> tileFactory,
                                     BoardOrientation orientation,
                                     BoardView.Style styleSet,
                                     SizeFunction<TYPE> sizeFunction,
                                     BoardLayoutFactory layoutFactory) {
            this.tileFactory = tileFactory;
            this.orientation = orientation;
            this.styleSet = styleSet;
            this.sizeFunction = sizeFunction;
            this.layoutFactory = layoutFactory;
        }
    }

}
