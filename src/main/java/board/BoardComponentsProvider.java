/*
 * Provider that returns a new BoardComponentsFactory on each get call. It stores the same fourteen
 * providers that the factory takes, in the same order, and passes them on unchanged. It resolves
 * none of them, so a service is looked up only when a built factory asks for it. This constructor
 * does no null checks; a null provider is caught by the factory constructor, which throws when get
 * runs rather than when this provider is built.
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

/**
 * Implements the raw InstanceProvider type, so get returns Object and callers must cast the result
 * to BoardComponentsFactory.
 */
public final class BoardComponentsProvider implements InstanceProvider {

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

    /**
     * Parameters keep the factory constructor's order. Because the factory's null-check messages
     * number arguments by position, a null sizeProvider given here is reported as index 12 once
     * get runs.
     */
    public BoardComponentsProvider(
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
            InstanceProvider<ViewFactory> viewFactory) {
        this.logger = logger;
        this.squareAssets = squareAssets;
        this.assetManager = assetManager;
        this.styleSet = styleSet;
        this.tileLayout = tileLayout;
        this.gameState = gameState;
        this.soundPlayer = soundPlayer;
        this.sideRenderer = sideRenderer;
        this.boardIndex = boardIndex;
        this.moveGames = moveGames;
        this.boardEvents = boardEvents;
        this.sizeProvider = sizeProvider;
        this.boardState = boardState;
        this.viewFactory = viewFactory;
    }


    @Override
    public Object get() {
        // The locals hold the same references as the fields, so every factory shares these
        // provider objects with this provider and with the other factories.
        InstanceProvider<LoggerFactory> logger1 = logger;
        InstanceProvider<SquareAssets> squareAssets1 = squareAssets;
        InstanceProvider<AssetManager> assetManager1 = assetManager;
        InstanceProvider<StyleSet> styleSet1 = styleSet;
        InstanceProvider<TileLayout> tileLayout1 = tileLayout;
        InstanceProvider<GameSettingsStore> gameState1 = gameState;
        InstanceProvider<SoundPlayer> soundPlayer1 = soundPlayer;
        InstanceProvider<SideRenderer> sideRenderer1 = sideRenderer;
        InstanceProvider<BoardIndex> boardIndex1 = boardIndex;
        InstanceProvider<Registry<MoveHandler>> moveGames1 = moveGames;
        InstanceProvider<Signal<BoardEvent>> boardEvents1 = boardEvents;
        InstanceProvider<SizeProvider> sizeProvider1 = sizeProvider;
        InstanceProvider<BoardState> boardState1 = boardState;
        InstanceProvider<ViewFactory> viewFactory1 = viewFactory;
        // A fresh factory is built on each call, so two get calls return two distinct factories,
        // even though both are built from the same providers.
        BoardComponentsFactory boardPlayerComponentFactory = new BoardComponentsFactory(
                logger1,
                squareAssets1,
                assetManager1,
                styleSet1,
                tileLayout1,
                gameState1,
                soundPlayer1,
                sideRenderer1,
                boardIndex1,
                moveGames1,
                boardEvents1,
                sizeProvider1,
                boardState1,
                viewFactory1
        );
        return boardPlayerComponentFactory;
    }
}
