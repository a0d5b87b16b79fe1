/*
 * Turns sixteen injected providers into one provider of a board factory. The constructor only
 * stores the providers and calls none of them. Each call to get resolves all sixteen, in the order
 * of the BoardView.BoardFactory constructor, and builds a new factory from the results. Whatever
 * each provider returns at that moment is what the factory holds for its whole life. That factory
 * then builds board views through its create method.
 */
package board;

import actor.OverlayFactory;
import border.LayoutSpacing;
import com.badlogic.gdx.assets.AssetManager;
import config.OverlayConfig;
import config.TextureConfig;
import event.BaseGameEvent;
import event.EventSource;
import inject.Provider;
import app.layout.PointConverterFactory;
import logging.LoggerFactory;
import mapping.BoardMap;
import mode.BoardMode;
import model.PieceType;
import timing.Timing;

/**
 * The Provider interface is implemented raw, so get returns Object and callers must cast the
 * result to BoardView.BoardFactory. TYPE ties the piece-layer dependencies and the size function
 * to the same piece type as the factory they feed.
 */
public final class BoardFactoryProvider<TYPE extends PieceType> implements Provider {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<TileBoardGroup.TileBoardDependencies<TYPE>> pieceLayerConfig;
    public final Provider<BoardMap> boardMap;
    public final Provider<Timing> timing;
    public final Provider<AssetManager> assets;
    public final Provider<TextureConfig> levelConfig;
    public final Provider<BoardView.BoardSize> sizing;
    public final Provider<SquareBoardGroup.SquareBoardDependencies> gridConfig;
    public final Provider<SizeFunction<TYPE>> sizeFunction;
    public final Provider<OverlayConfig> overlayConfig;
    public final Provider<CellLayer.CellLayerConfig> cellLayerConfig;
    public final Provider<EventSource<BaseGameEvent>> actionQueue;
    public final Provider<OverlayFactory> overlayFactory;
    public final Provider<LayoutSpacing> layoutSpacing;
    public final Provider<PointConverterFactory> layoutFactory;
    public final Provider<BoardMode> mode;

    /**
     * Stores the providers as given. A null provider is not caught here; it fails only when get
     * dereferences it.
     */
    public BoardFactoryProvider(
            final Provider<LoggerFactory> loggerFactory,
            final Provider<TileBoardGroup.TileBoardDependencies<TYPE>> pieceLayerConfig,
            final Provider<BoardMap> boardMap,
            final Provider<Timing> timing,
            final Provider<AssetManager> assets,
            final Provider<TextureConfig> levelConfig,
            final Provider<BoardView.BoardSize> sizing,
            final Provider<SquareBoardGroup.SquareBoardDependencies> gridConfig,
            final Provider<SizeFunction<TYPE>> sizeFunction,
            final Provider<OverlayConfig> overlayConfig,
            final Provider<CellLayer.CellLayerConfig> cellLayerConfig,
            final Provider<EventSource<BaseGameEvent>> actionQueue,
            final Provider<OverlayFactory> overlayFactory,
            final Provider<LayoutSpacing> layoutSpacing,
            final Provider<PointConverterFactory> layoutFactory,
            final Provider<BoardMode> mode) {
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
    public Object get() {
        // Every call builds a separate factory, so two calls give two factories, each holding
        // whatever its providers returned at that moment. The argument order must match the
        // BoardFactory constructor parameter for parameter.
        return new BoardView.BoardFactory<>(
                loggerFactory.get(),
                pieceLayerConfig.get(),
                boardMap.get(),
                timing.get(),
                assets.get(),
                levelConfig.get(),
                sizing.get(),
                gridConfig.get(),
                sizeFunction.get(),
                overlayConfig.get(),
                cellLayerConfig.get(),
                actionQueue.get(),
                overlayFactory.get(),
                layoutSpacing.get(),
                layoutFactory.get(),
                mode.get()
        );
    }
}
