/*
 * Keeps one CellActor per cell of its dimension in a CellMap and positions them with a point
 * converter built from the layer's own size. rebuildCells throws away all actors and creates new
 * ones, and swaps the reload listener for a new one. sizeChanged and the BoardRefreshListener call
 * updateCellBounds to size and place every cell at its converter point. The refresh listener is
 * subscribed once, in the constructor, and stays for the life of the layer.
 */
package board;

import actor.CellActor;
import collection.CellMap;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import event.BaseGameEvent;
import event.EventSource;
import event.ReloadListener;
import app.layout.CellSize;
import app.layout.FloatPoint;
import layout.PointConverter;
import app.layout.PointConverterFactory;
import app.layout.RectangularCellPointConverter;
import logging.FormattingLogger;
import logging.Logger;
import logging.LoggerFactory;
import topology.CellGrid;
import view.ViewUtils;

public final class CellLayer extends Group {
    public static final int INITIAL_INDEX = 0;

    public final CellLayerConfig deps;
    public final Logger logger;
    public CellMap cells;
    public Dimension dimension;
    public PointConverter layout;
    /**
     * Holds the listener subscribed by the latest rebuild, so the next rebuild can unsubscribe it
     * before subscribing its own.
     */
    public ReloadListener reloadListener;

    public CellLayer(final CellLayerConfig deps,
                     final Dimension dimension) {
        this.deps = deps;
        this.logger = deps.loggerFactory.create(CellLayer.class);
        this.dimension = dimension;

        rebuildCells(dimension);

        // Unlike the reload listener, this refresh listener is never replaced or unsubscribed by
        // later rebuilds.
        deps.actionQueue.subscribe(new BoardRefreshListener(this));
    }

    public final void updateCellBounds() {
        // Every cell gets the same width and height from the converter; only its position varies.
        final CellSize cellSize = ((RectangularCellPointConverter) layout).cellSize;
        for (final Cell cell : dimension) {
            final Image cellImage = (Image) cells.get(cell);
            // Cells missing from the map are skipped rather than failing.
            if (cellImage != null) {
                cellImage.setSize(cellSize.width, cellSize.height);
                FloatPoint floatPoint = ((RectangularCellPointConverter) layout).pointOf(cell);
                ViewUtils.setPosition(cellImage, floatPoint.x, floatPoint.y);
            }
        }
    }

    public final void updateLayout() {
        layout = deps.layoutFactory.create(
                dimension,
                deps.sizing.size,
                new CellSize(getWidth(), getHeight())
        );
    }

    /**
     * The dimension is stored before updateLayout, so the new converter uses the new grid. Bounds
     * are set only after every actor exists.
     */
    public void rebuildCells(final Dimension dimension) {
        clearChildren();
        cells = new CellMap(dimension);

        this.dimension = dimension;
        updateLayout();

        for (final Cell tile : dimension) {
            final CellActor image = new CellActor<>(tile, deps.assets);
            cells.put(tile, image);
            addActor(image);
        }

        updateCellBounds();

        // Subscribed on every rebuild, including the one the constructor runs, in place of the
        // previous rebuild's listener.
        if (reloadListener != null) {
            deps.actionQueue.unsubscribe(reloadListener);
        }
        reloadListener = new ReloadListener(this, dimension, 1);
        deps.actionQueue.subscribe(reloadListener);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // The superclass runs before the zero-size check, and a size of exactly zero by zero skips
        // the re-layout.
        if (getWidth() == 0 && getHeight() == 0) {
            ((FormattingLogger) logger).debug("Ignore size changed 0, 0");
            return;
        }
        updateLayout();
        updateCellBounds();
    }

    public static class CellLayerConfig {
        public final LoggerFactory loggerFactory;
        public final AssetManager assets;
        public final BoardView.BoardSize sizing;
        public final PointConverterFactory layoutFactory;
        public final EventSource<BaseGameEvent> actionQueue;
        /**
         * Supplies each cell's active state and its neighbours to BoardRefreshListener.
         */
        public final CellGrid<Cell> cellMap;

        public CellLayerConfig(
                final LoggerFactory loggerFactory,
                final AssetManager assets,
                final BoardView.BoardSize sizing,
                final PointConverterFactory layoutFactory,
                final EventSource<BaseGameEvent> actionQueue,
                final CellGrid<Cell> cellMap) {
            this.loggerFactory = loggerFactory;
            this.assets = assets;
            this.sizing = sizing;
            this.layoutFactory = layoutFactory;
            this.actionQueue = actionQueue;
            this.cellMap = cellMap;
        }
    }
}
