/*
 * Provider that builds a new SquareBoardDependencies bundle on each get call, resolving its five
 * held providers at that moment. The constructor only stores the providers, so nothing is looked
 * up until get runs. Because each call asks every provider again, whether two bundles share
 * services depends on those providers.
 */
package board;

import com.badlogic.gdx.assets.AssetManager;

import inject.InstanceProvider;

import layout.BoardLayoutFactory;

import logging.LoggerFactory;

import signal.BoardEvent;
import signal.Signal;

public final class SquareBoardDependenciesProvider implements InstanceProvider {

    public final InstanceProvider<LoggerFactory> logger;
    public final InstanceProvider<AssetManager> assetManager;
    public final InstanceProvider<BoardView.Style> styleSet;
    public final InstanceProvider<BoardLayoutFactory> layoutFactory;
    public final InstanceProvider<Signal<BoardEvent>> boardEvents;

    public SquareBoardDependenciesProvider(
            InstanceProvider<LoggerFactory> logger,
            InstanceProvider<AssetManager> assetManager,
            InstanceProvider<BoardView.Style> styleSet,
            InstanceProvider<BoardLayoutFactory> layoutFactory,
            InstanceProvider<Signal<BoardEvent>> boardEvents) {
        this.logger = logger;
        this.assetManager = assetManager;
        this.styleSet = styleSet;
        this.layoutFactory = layoutFactory;
        this.boardEvents = boardEvents;
    }


    @Override
    public Object get() {
        // Arguments follow the bundle constructor's order: logger factory, asset manager, style,
        // layout factory, then the board event signal.
        return new SquareBoardGroup.SquareBoardDependencies(
                logger.get(),
                assetManager.get(),
                styleSet.get(),
                layoutFactory.get(),
                boardEvents.get());
    }
}
