/*
 * Supplies one of five objects chosen by kind, each built from the single source provider. Kinds
 * 0, 1 and the default return the resolved object itself after null checks. Kind 2 builds a game
 * screen from a freshly obtained game, and kind 3 builds tutorial slides from a screen shell. In
 * every branch the module is only null-checked after the source has been resolved.
 */
package app.wiring;

import java.util.ArrayList;
import java.util.Objects;

import chess.ChessGame;
import resources.ResourcePack;
import screens.GameScreen;
import screens.GameScreenSource;
import screens.ScreenFactory;
import sounds.BoardSounds;
import views.ScreenShell;

public final class SwitchProvider implements javax.inject.Provider {
  public final ChessSkinModule module;

  public final javax.inject.Provider source;

  public final int kind;

  public SwitchProvider(ChessSkinModule module, javax.inject.Provider source, int kind) {
    this.kind = kind;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch(kind) {
      case 0: {
        ResourcePack pack = (ResourcePack) source.get();
        // The source is resolved before this check, so a null module throws only after the
        // provider has already run.
        Objects.requireNonNull(module);
        Objects.requireNonNull(pack, "Cannot return null from a non-@Nullable @Provides method");
        return pack;
      }
      case 1: {
        BoardSounds sounds = (BoardSounds) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(sounds, "Cannot return null from a non-@Nullable @Provides method");
        return sounds;
      }
      case 2: {
        GameScreenSource screenSource = (GameScreenSource) source.get();
        Objects.requireNonNull(module);
        // Each call takes a game from the screen source's own provider and prepares it before
        // wrapping it, so the GameScreen always receives a game already passed through prepare.
        ChessGame game = screenSource.gameProvider.get();
        GameScreenSource.prepare(game, 1);
        return (new GameScreen(game, false));
      }
      case 3: {
        ScreenShell shell = (ScreenShell) source.get();
        Objects.requireNonNull(module);
        ArrayList<String> slides = new ArrayList<>();
        // Produces eight names in order, Slide1.jpeg through Slide8.jpeg; changing the loop bound
        // changes how many slides the tutorial gets.
        for (int i = 1; i <= 8; i++) {
          slides.add("Slide" + i + ".jpeg");
        }
        return (new TutorialSlides(shell, slides));
      }
      default: {
        ScreenFactory factory = (ScreenFactory) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
      }
    }
  }
}
