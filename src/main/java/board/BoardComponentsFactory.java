/*
 * Holds fourteen instance providers for board services and uses them to build BoardPanel
 * instances. Each provider is checked for null when the factory is constructed, so a missing
 * dependency fails at construction and not when a panel is built. Of the stored providers, create
 * reads only the size provider, and it asks that provider again on every call. The static
 * requireNonNull helper is shared by the constructor and create, and it reports the 1-based
 * argument position in its message.
 */
package board;

import boardassets.SquareAssets;

import com.badlogic.gdx.assets.AssetManager;

import inject.InstanceProvider;

import logging.LoggerFactory;

import moves.MoveHandler;

import registry.Registry;

import services.SizeProvider;
import services.SoundPlayer;

import settings.GameSettingsStore;

import signal.BoardEvent;
import signal.Signal;

import state.BoardState;

import style.StyleSet;

import tilelayout.TileLayout;

import views.ViewFactory;

public final class BoardComponentsFactory {

    public final InstanceProvider<LoggerFactory> logger;
    public final InstanceProvider<SquareAssets> squareAssets;
    public final InstanceProvider<AssetManager> assetManager;
    public final InstanceProvider<StyleSet> styleSet;
    public final InstanceProvider<TileLayout> tileLayout;
    public final InstanceProvider<GameSettingsStore> gameState;
    public final InstanceProvider<SoundPlayer> soundPlayer;
    public final InstanceProvider<SideRenderer> sideRenderer;
    public final InstanceProvider<BoardIndex> boardIndex;
    public final InstanceProvider<Registry<MoveHandler>> moveGames;
    public final InstanceProvider<Signal<BoardEvent>> boardEvents;
    public final InstanceProvider<SizeProvider> sizeProvider;
    public final InstanceProvider<BoardState> boardState;
    public final InstanceProvider<ViewFactory> viewFactory;

    public BoardComponentsFactory(
            InstanceProvider<LoggerFactory> logger,
            InstanceProvider<SquareAssets> squareAssets,
            InstanceProvider<AssetManager> assetManager,
            InstanceProvider<StyleSet> styleSet,
            InstanceProvider<TileLayout> tileLayout,
            InstanceProvider<GameSettingsStore> gameState,
            InstanceProvider<SoundPlayer> soundPlayer,
            InstanceProvider<SideRenderer> sideRenderer,
            InstanceProvider<BoardIndex> boardIndex,
            InstanceProvider<Registry<MoveHandler>> moveGames,
            InstanceProvider<Signal<BoardEvent>> boardEvents,
            InstanceProvider<SizeProvider> sizeProvider,
            InstanceProvider<BoardState> boardState,
            InstanceProvider<ViewFactory> viewFactory
    ) {
        // Each check passes the 1-based argument position. A null fails at construction, and the
        // message names the argument, e.g. index 9 for boardIndex.
        this.logger = requireNonNull(logger, 1);
        this.squareAssets = requireNonNull(squareAssets, 2);
        this.assetManager = requireNonNull(assetManager, 3);
        this.styleSet = requireNonNull(styleSet, 4);
        this.tileLayout = requireNonNull(tileLayout, 5);
        this.gameState = requireNonNull(gameState, 6);
        this.soundPlayer = requireNonNull(soundPlayer, 7);
        this.sideRenderer = requireNonNull(sideRenderer, 8);
        this.boardIndex = requireNonNull(boardIndex, 9);
        this.moveGames = requireNonNull(moveGames, 10);
        this.boardEvents = requireNonNull(boardEvents, 11);
        this.sizeProvider = requireNonNull(sizeProvider, 12);
        this.boardState = requireNonNull(boardState, 13);
        this.viewFactory = requireNonNull(viewFactory, 14);
    }

    /**
     * Builds the panel that holds the presenter on screen and lays it out again on every screen
     * size change.
     */
    public BoardPanel create(BoardPresenter<?, ?, ?> presenter) {
        // Arguments are checked left to right, so the size provider's value is checked first,
        // under index 12, its constructor position. The presenter is checked under 15, one past
        // the last constructor argument, so each message points to a single argument. A null from
        // either check throws before any panel is constructed.
        return new BoardPanel(requireNonNull(sizeProvider.get(), 12), requireNonNull(presenter, 15));
    }

    /**
     * Returns its argument unchanged when it is non-null, so a call can wrap an assignment or a
     * constructor argument. On null it throws a NullPointerException whose message ends with the
     * given index, e.g. "Argument index: 15" for a null presenter.
     */
    public static <T> T requireNonNull(
            T t,
            int argumentIndex) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable." + " Argument index: " + argumentIndex);
        }
        return t;
    }

}
