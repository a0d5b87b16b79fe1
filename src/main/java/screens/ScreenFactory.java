/*
 * One method builds a Screen for a context and a size; GameScreen.open shows what it returns.
 */
package screens;

import app.layout.CellSize;
import contexts.ScreenContext;

/**
 * Makes a screen of the app, to open in the given context at the given size.
 */
public interface ScreenFactory {
  Screen createScreen(ScreenContext context, CellSize size);
}
