/*
 * Makes tutorial screens: each createScreen call fetches the asset manager from the shell and
 * builds a TutorialScreen from the context, the cell size and the slide list given at
 * construction.
 */
package app.wiring;

import com.badlogic.gdx.assets.AssetManager;

import java.util.List;

import app.layout.CellSize;
import contexts.ScreenContext;
import screens.Screen;
import screens.ScreenFactory;
import screens.TutorialScreen;
import views.ScreenShell;

/**
 * The tutorial: its slide images, in order, shown in the screen shell. Each screen it makes
 * starts at the first slide.
 */
public final class TutorialSlides implements ScreenFactory {
    public final ScreenShell shell;
    public final List<String> slides;

    public TutorialSlides(ScreenShell shell, List<String> slides) {
        this.shell = shell;
        this.slides = slides;
    }

    @Override
    public Screen createScreen(ScreenContext context, CellSize size) {
        // The asset manager is taken from the shell's provider at each call, so a screen made
        // later sees the provider's current manager.
        AssetManager assets = ScreenShell.checkNotNull(shell.assetManager.get(), 2);
        // Every screen gets the same list object, and the order of its entries is the slide order.
        return new TutorialScreen(context, size, assets, slides);
    }
}
