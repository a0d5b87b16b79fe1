/*
 * Builds and drives the visible game board as a stack of scene2d layers. The stack holds an
 * optional overlay, a background (a texture or a grid of squares), the pieces layer, an optional
 * front image and a cell layer. The pieces are moved, scaled, dimmed, created and removed through
 * Command objects; each wraps a lookup or supplier and does nothing until it is run. A
 * PointConverter maps cells to points. It is rebuilt from the dimension and current size whenever
 * the size or the dimension changes, and the position helpers and suppliers read it. BoardFactory
 * holds the shared dependencies, builds each view and then applies the level's cell indexer.
 */
package board;

import actor.ColorOverlay;
import actor.OverlayFactory;
import actor.ProgressOverlay;
import asset.AssetLoader;
import border.LayoutSpacing;
import callback.LabelCallback;
import collection.CellMap;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import command.Command;
import command.CompositeCommand;
import command.ListenerCommand;
import command.SimpleCommand;
import config.OverlayConfig;
import config.PieceSource;
import config.TextureConfig;
import event.BaseGameEvent;
import event.EventSource;
import geometry.Padding;
import id.Ids;
import index.CellIndexes;
import app.layout.CellSize;
import app.layout.FloatPoint;
import layout.PointConverter;
import app.layout.PointConverterFactory;
import app.layout.RectangularCellPointConverter;
import logging.FormattingLogger;
import logging.Logger;
import logging.LoggerFactory;
import mapping.BoardMap;
import mode.BoardMode;
import model.PieceType;
import piece.PieceActor;
import removal.PieceRemover;
import texture.Textures;
import timing.Timing;
import view.ViewUtils;

import java.util.Map;

public final class BoardView<TYPE extends PieceType>
        extends BoardPresenter {

    public final Logger logger;
    public final BoardFactory<TYPE> factory;
    public final Group container;
    public final Actor background;
    public final Actor frontImage;
    public final Actor overlay;
    /**
     * pieces and tileGroup refer to the same TileBoardGroup; there is one pieces layer under two
     * names.
     */
    public final TileBoardGroup<TYPE> pieces, tileGroup;
    public final SquareBoardGroup cellGrid;
    public final CellLayer cellLayer;

    /**
     * Replaced with a freshly generated id on each rebuildPieces. bindLabelCallback reads it when
     * it binds a callback.
     */
    public String label = "BLANK";
    /**
     * The last label passed to setLabel, or the level texture name. setDimension re-applies it so
     * that a new dimension prefix takes effect.
     */
    public String textureName = "";
    public Dimension dimension;
    /**
     * Rebuilt by updateLayout. The getters below cast it to RectangularCellPointConverter, so the
     * layout factory must return that type.
     */
    public PointConverter layout;

    /**
     * Children are added in this order: container, overlay, background, pieces, front image, cell
     * layer. scene2d draws them in that order, so the overlay sits beneath the background and the
     * cell layer sits on top.
     */
    private BoardView(final BoardFactory<TYPE> factory, final Dimension dimension) {
        this.factory = factory;
        this.logger = factory.loggerFactory.create(BoardView.class);
        this.dimension = dimension;

        this.container = new Group();
        this.container.setTouchable(Touchable.disabled);
        addActor(container);

        // Background texture
        if (factory.levelConfig.textureName != null) {
            this.textureName = factory.levelConfig.textureName;
            final String texture =
                    withDimensionPrefix(factory.levelConfig.textureName);
            final Texture t = AssetLoader.loadIfExists(
                    logger, factory.assets, texture, Texture.class, false);
            // A configured but missing background texture stops construction at once.
            if (t == null) {
                throw new RuntimeException("Texture is null. Texturename: " +
                        texture);
            }
            this.cellGrid = null;
            this.background = new Image(t);
            // The front texture is loaded by its plain name, without the dimension prefix.
            if (factory.levelConfig.frontTextureName != null) {
                final Texture front = AssetLoader.load(
                        logger, factory.assets, factory.levelConfig.frontTextureName, Texture.class);
                this.frontImage = new BoardFrontImage(this, front, factory);
            } else {
                this.frontImage = null;
            }
        } else {
            this.frontImage = null;
            if (this.factory.levelConfig.useSquares) {
                this.cellGrid = new SquareBoardGroup(this.factory.gridConfig, dimension);
            } else {
                this.cellGrid = null;
            }
            // Background is null when the level has neither a texture nor squares; later steps
            // guard against that.
            this.background = cellGrid;
        }

        // Overlay
        if (factory.overlayConfig.enabled) {
            if (factory.overlayConfig.animated) {
                final OverlayFactory overlayFactory = factory.overlayFactory;
                final float inset = factory.overlayConfig.inset;
                final AssetManager manager = overlayFactory.assetsProvider.get();
                OverlayFactory.checkNotNull(manager, 1);
                final LoggerFactory loggerFactory = overlayFactory.loggerFactoryProvider.get();
                OverlayFactory.checkNotNull(loggerFactory, 2);
                final ProgressOverlay progressOverlay = new ProgressOverlay(manager, loggerFactory, inset);
                // The animated overlay starts paused and is updated once so it has a state before
                // its first draw.
                progressOverlay.playing = false;
                progressOverlay.update();
                progressOverlay.setTouchable(Touchable.disabled);
                this.overlay = progressOverlay;
            } else {
                this.overlay = new ColorOverlay(
                        factory.overlayConfig.alpha,
                        ViewUtils.colorOf(factory.overlayConfig.color)
                );
                this.overlay.setTouchable(Touchable.disabled);
            }
            addActor(overlay);
        } else {
            this.overlay = null;
        }

        // Piece layer
        if (background != null) {
            addActor(background);
        }
        this.pieces = this.tileGroup = new TileBoardGroup<>(factory.pieceLayerConfig, dimension, null);
        addActor(pieces);

        if (frontImage != null) {
            addActor(frontImage);
        }

        // Added so that touches reaching the board are not claimed by it.
        addListener(new IgnoreTouchListener(this));

        // This runs before any bounds are set, so the first layout uses the current size.
        // sizeChanged rebuilds it once real bounds arrive.
        updateLayout();

        // Built last so it draws on top; its constructor subscribes to the action queue.
        this.cellLayer = new CellLayer(factory.cellLayerConfig, dimension);
        addActor(cellLayer);
    }

    public final String withDimensionPrefix(final String texture) {
        String result = texture;
        if (factory.levelConfig.dimensionPrefix) {
            // Rows come before columns, and the texture name follows the size with no separator.
            result = dimension.getNumberOfRows() + "x"
                    + dimension.getNumberOfColumns()
                    + texture;
        }
        return result;
    }

    /**
     * Only a ListenerCommand gets a callback, and the label is read now, not when the command
     * runs. Any other command is returned unchanged.
     */
    public Command bindLabelCallback(final Command command) {
        if (command instanceof ListenerCommand) {
            ((ListenerCommand) command).callback = new LabelCallback(this, label, 5);
        }
        return command;
    }

    @Override
    public Command setPieceType(final int pieceId,
                                final PieceType type) {
        // Nothing changes until the returned command runs; the TileImageUpdater applies the new
        // type at that point.
        return new SimpleCommand(
                new TileImageUpdater(this, pieceId, type),
                "Set piece type for piece " + pieceId + " to type " + type);
    }

    public Command scalePiece(final int pieceId,
                              final double scale,
                              final float duration) {
        // The scale is fixed now, and the lambda hands the same value to ScaleActionProvider
        // whenever it asks.
        return CompositeCommand.of(new TileScaleLookup(this, pieceId, 1),
                new ScaleActionProvider(this,
                        new TileScaleLookup(this, pieceId, 0), () -> scale, duration),
                "Scale " + pieceId);
    }

    @Override
    public Command dimPiece(final int pieceId) {
        return CompositeCommand.of(new TileLookup(this, pieceId, 1),
                new DimmingSupplier(this),
                "Dimming " + pieceId);
    }

    /**
     * Without a square grid there are no cell values to show, so this does nothing.
     */
    public void setCellValue(final Cell cell, final int indexValue) {
        if (cellGrid == null) {
            return;
        }
        // The cell's value is stored at its flat index, and the square is re-textured only when
        // the value differs, so repeated calls with the same value cost nothing.
        if (cellGrid.spriteNames.names[CellIndexes.indexOf(cell, cellGrid.spriteNames.dimension)] != indexValue) {
            cellGrid.spriteNames.names[CellIndexes.indexOf(cell, cellGrid.spriteNames.dimension)] = indexValue;
            Textures.setTexture((Image) cellGrid.squares.get(cell), cellGrid.squareTexture(cell));
        }
    }

    @Override
    public Command newPiece(int pieceId, PieceType pieceType, Coordinate coordinate) {
        // The coordinate must be a Cell; any other Coordinate type throws ClassCastException.
        return new SimpleCommand(new TileCreator(this, (Cell) coordinate, pieceType, pieceId),
                "New piece for type " + pieceType + " pieceId " + pieceId);
    }

    @Override
    public Command movePiece(final int pieceId,
                             final Coordinate position) {
        // The target is remapped through the board map before the move is built. The same lookup
        // instance is passed to the move supplier, so it moves the actor that the lookup resolves.
        // The move lasts 0.2 and the pause after it 0.1, both scaled by timing.
        final Cell cell = factory.boardMap.remap((Cell) position);
        final TileLookup lookup = new TileLookup(this, pieceId, 0);
        return CompositeCommand.of(lookup,
                new MoveToCellSupplier(this, lookup, cell, 0.2f, 0.1f),
                "Moving " + pieceId + " to " + position);
    }

    @Override
    public Command removePiece(final int pieceId) {
        return new CompositeCommand(new PieceActorSupplier(this, pieceId),
                new PieceRemover(this, 1),
                "Removing " + pieceId,
                true);
    }

    @Override
    public float getLeftEdge() {
        // The left edge sits a fixed 20 units right of the board's x position.
        return getX() + 20;
    }

    @Override
    public float getOverlayInset() {
        // The inset counts only while an overlay exists; without one the board reports 0.
        return overlay != null ? factory.overlayConfig.inset : 0f;
    }

    @Override
    public float getPadding() {
        return factory.layoutSpacing.padding();
    }

    @Override
    public void sizeChanged() {
        ((FormattingLogger) logger).debug("Size changed %s %s", getWidth(), getHeight());
        // Only a size of exactly zero by zero is ignored; a zero width with a non-zero height
        // still lays out.
        if (getWidth() == 0 && getHeight() == 0) {
            ((FormattingLogger) logger).debug("Ignore size changed 0, 0");
            return;
        }
        // Every layer shares the board's full bounds, except the overlay.
        container.setBounds(0, 0, getWidth(), getHeight());
        pieces.setBounds(0, 0, getWidth(), getHeight());

        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
        }
        if (cellLayer != null) {
            cellLayer.setBounds(0, 0, getWidth(), getHeight());
        }
        if (frontImage != null) {
            frontImage.setBounds(0, 0, getWidth(), getHeight());
        }
        if (overlay != null) {
            final int inset = factory.overlayConfig.inset;
            // The overlay extends inset past every side. With an inset of 4 on a 100 by 80 board,
            // its bounds are (-4, -4, 108, 88).
            overlay.setBounds(
                    -inset, -inset,
                    getWidth() + (inset * 2),
                    getHeight() + (inset * 2)
            );
        }

        // The layout is rebuilt only after the bounds are set, so the converter sees the new width
        // and height.
        updateLayout();
        super.sizeChanged();
        android.support.v4.media.CodeEventPoster.post(0, factory.actionQueue);
    }

    public final void updateLayout() {
        // The converter is built from the dimension, the sizing padding and the board's current
        // width and height.
        layout = factory.layoutFactory.create(
                dimension,
                factory.sizing.size,
                new CellSize(getWidth(), getHeight())
        );
    }

    public CellSize getLayoutSize() {
        return ((RectangularCellPointConverter) layout).cellSize;
    }

    public FloatPoint getCellPosition(final Cell cell) {
        return ((RectangularCellPointConverter) layout).pointOf(cell);
    }

    public FloatPoint getPosition(final Coordinate position) {
        return getCellPosition((Cell) position);
    }

    @Override
    public void setLabel(final String label) {
        // The label is stored as textureName before the texture is applied, so a later
        // setDimension can re-apply it.
        this.textureName = label;
        // A square grid re-textures every cell, but only when the label changes. With a
        // background texture there is no grid, even when squares are set.
        if (cellGrid != null) {
            final SquareBoardGroup grid = cellGrid;
            if (!grid.themeSuffix.equals(label)) {
                grid.themeSuffix = label;
                for (final Cell cell : grid.dimension) {
                    Textures.setTexture((Image) grid.squares.get(cell), grid.squareTexture(cell));
                }
            }
        } else {
            // With no grid, the label texture replaces the front image when a front texture is
            // configured, and the background otherwise.
            final String texture =
                    withDimensionPrefix(label);
            final Texture t = AssetLoader.load(logger, factory.assets, texture, Texture.class);
            if (factory.levelConfig.frontTextureName != null) {
                Textures.setTexture((Image) frontImage, t);
            } else {
                Textures.setTexture((Image) background, t);
            }
        }
    }

    @Override
    public void onReset() {
        // A reset re-runs the whole resize path, with its layout rebuild.
        sizeChanged();
    }


    @Override
    public void setDimension(final DimensionType dimension) {
        final Dimension newDimension = (Dimension) dimension;
        // In ALWAYS mode the board is rebuilt even when the new dimension equals the current one;
        // in any other mode an equal dimension is a no-op.
        if (factory.mode != BoardMode.ALWAYS && ViewUtils.sameDimension(newDimension, this.dimension)) {
            return;
        }
        this.dimension = newDimension;

        // The label is re-applied so the texture name picks up the new rows-by-columns prefix.
        if (factory.levelConfig.dimensionPrefix) {
            setLabel(textureName);
        }
        updateLayout();
        if (cellGrid != null) {
            cellGrid.setDimension(newDimension);
        }
        // Every piece is dropped here: ids, children and the cell map. Pieces must be recreated,
        // for example through rebuildPieces or newPiece commands, before they show again.
        pieces.actorsById.clear();
        pieces.clearChildren();
        pieces.dimension = newDimension;
        pieces.cellMap = new CellMap(newDimension);
        pieces.updateLayout();
        pieces.updatePieceBounds();

        if (cellLayer != null) {
            cellLayer.rebuildCells(newDimension);
        }

        // The indexer's values are reapplied to the grid, as BoardFactory.create does at
        // construction.
        final CellIndexer cellIndexer = factory.levelConfig.cellIndexer;
        if (cellIndexer != null) {
            for (final Cell cell : newDimension) {
                setCellValue(cell, cellIndexer.indexOf(cell, newDimension));
            }
        }
    }

    /**
     * A null source leaves the board untouched. Otherwise every current piece is discarded and one
     * actor is created for each non-empty cell of the pieces dimension.
     */
    public void rebuildPieces(final PieceSource<TYPE, Cell,
            Dimension> pieceSource) {
        if (pieceSource == null) {
            return;
        }
        this.label = Ids.generateId();
        final TileBoardGroup<TYPE> tiles = pieces;
        tiles.clear();
        final CellMap cellMap = tiles.cellMap;
        final int size = cellMap.dimension.getSize();
        // Every slot of the cell map is reset to null by flat index, from 0 to the dimension size
        // minus one.
        for (int i = 0; i < size; i++) {
            cellMap.items.set(i, null);
        }
        tiles.actorsById.clear();
        for (final Cell cell : tiles.dimension) {
            if (!pieceSource.isEmpty(cell)) {
                final TYPE type = pieceSource.pieceAt(cell);
                final Actor actor = new PieceActor<>(tiles.dependencies.tileFactory, type);
                tiles.cellMap.put(cell, actor);
                actor.setTouchable(Touchable.disabled);
                final int pieceId = pieceSource.pieceIdAt(cell);
                ((Map) tiles.actorsById).put(pieceId, actor);
                tiles.addActor(actor);
            }
        }
        // Bounds are set once, after all pieces exist.
        tiles.updatePieceBounds();
    }

    /**
     * Holds the dependencies shared by every view it creates. create builds the view and then
     * fills in the grid's cell values.
     */
    public static class BoardFactory<TYPE extends PieceType>
            implements BoardPresenter.PresenterFactory {
        public final LoggerFactory loggerFactory;
        public final TileBoardGroup.TileBoardDependencies<TYPE> pieceLayerConfig;
        public final BoardMap boardMap;
        public final Timing timing;
        public final AssetManager assets;
        public final TextureConfig levelConfig;
        public final BoardSize sizing;
        public final SquareBoardGroup.SquareBoardDependencies gridConfig;
        public final SizeFunction<TYPE> sizeFunction;
        public final OverlayConfig overlayConfig;
        public final CellLayer.CellLayerConfig cellLayerConfig;
        public final EventSource<BaseGameEvent> actionQueue;
        public final OverlayFactory overlayFactory;
        public final LayoutSpacing layoutSpacing;
        public final PointConverterFactory layoutFactory;
        public final BoardMode mode;

        public BoardFactory(
                final LoggerFactory loggerFactory,
                final TileBoardGroup.TileBoardDependencies<TYPE> pieceLayerConfig,
                final BoardMap boardMap,
                final Timing timing,
                final AssetManager assets,
                final TextureConfig levelConfig,
                final BoardSize sizing,
                final SquareBoardGroup.SquareBoardDependencies gridConfig,
                final SizeFunction<TYPE> sizeFunction,
                final OverlayConfig overlayConfig,
                final CellLayer.CellLayerConfig cellLayerConfig,
                final EventSource<BaseGameEvent> actionQueue,
                final OverlayFactory overlayFactory,
                final LayoutSpacing layoutSpacing,
                final PointConverterFactory layoutFactory,
                final BoardMode mode) {
            this.loggerFactory = loggerFactory;
            this.pieceLayerConfig = pieceLayerConfig;
            this.boardMap = boardMap;
            this.timing = timing;
            this.assets = assets;
            this.levelConfig = levelConfig;
            this.sizing = sizing;
            this.gridConfig = gridConfig;
            this.sizeFunction = sizeFunction;
            this.overlayConfig = overlayConfig;
            this.cellLayerConfig = cellLayerConfig;
            this.actionQueue = actionQueue;
            this.overlayFactory = overlayFactory;
            this.layoutSpacing = layoutSpacing;
            this.layoutFactory = layoutFactory;
            this.mode = mode;
        }

        @Override
        public BoardPresenter create(DimensionType dimension) {
            // The dimension must be a Dimension; any other DimensionType throws
            // ClassCastException.
            final Dimension boardDimension = (Dimension) dimension;
            final BoardView<TYPE> boardView = new BoardView<>(this, boardDimension);
            final CellIndexer cellIndexer = levelConfig.cellIndexer;
            // Without a cell indexer the grid keeps the values it was built with.
            if (cellIndexer != null) {
                for (final Cell cell : boardDimension) {
                    boardView.setCellValue(cell, cellIndexer.indexOf(cell, boardDimension));
                }
            }
            return boardView;
        }
    }

    /**
     * The style of the piece and square layers' grid: its padding, the same as the board's sizing.
     */
    public static final class Style {
        public final BoardSize layoutStyle;

        public Style(final BoardSize layoutStyle) {
            this.layoutStyle = layoutStyle;
        }
    }

    public static final class BoardSize {
        /**
         * Width and height are kept as a Padding. updateLayout passes that Padding to the layout
         * factory as the board's spacing.
         */
        public final Padding size;

        public BoardSize(final float width, final float height) {
            size = new Padding(width, height);
        }
    }
}
