/*
 * Builds a new PlaylistScreen on each createScreen call. It combines a fixed playlist config, made
 * from the stored items, the SKY color and a fixed playlist URL, with four dependencies pulled
 * from the ScreenShell's providers and with the caller's context and cell size.
 */
package app.wiring;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.layout.CellSize;
import contexts.ScreenContext;
import id.InputHandler;
import logging.LoggerFactory;
import screens.PlaylistScreen;
import screens.Screen;
import screens.ScreenFactory;
import screens.ScreenShell;

public final class PlaylistScreenFactory implements ScreenFactory {

    public final ScreenShell shell;
    public final List items;

    public PlaylistScreenFactory(ScreenShell shell, List items) {
        this.shell = shell;
        this.items = items;
    }

    @Override
    public final Screen createScreen(ScreenContext context, CellSize size) {
        ScreenShell shell = this.shell;
        List items = this.items;
        String url = "https://www.youtube.com/playlist?list=PLAYLIST_ID";
        PlaylistScreen.PlaylistConfig config = new PlaylistScreen.PlaylistConfig(items, Color.SKY, url);
        Objects.requireNonNull(shell);

        // Each dependency is fetched fresh on every call and passed to ScreenShell.checkNotNull
        // with an index from 1 to 4, in the same order the PlaylistScreen constructor takes them.
        LoggerFactory loggerFactory = shell.loggerFactory.get();
        ScreenShell.checkNotNull(loggerFactory, 1);

        AssetManager assetManager = shell.assetManager.get();
        ScreenShell.checkNotNull(assetManager, 2);

        InputHandler inputHandler = shell.inputHandler.get();
        ScreenShell.checkNotNull(inputHandler, 3);

        Locale locale = shell.locale.get();
        ScreenShell.checkNotNull(locale, 4);

        return new PlaylistScreen(loggerFactory, assetManager, inputHandler, locale, context, size, config);
    }
}
