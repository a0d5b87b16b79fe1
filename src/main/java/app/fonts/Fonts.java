/*
 * Loads the app's two bitmap fonts by asset path through a shared AssetManager, which holds and
 * caches them. regular and bold differ only in the path they pass to font.
 */
package app.fonts;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The app's two text faces, loaded through the AssetManager on first use (so they need a GL
 * context only then) and kept there; each later call returns the same font.
 */
public final class Fonts {
  public static final String REGULAR = "fonts/regular.fnt";
  public static final String BOLD = "fonts/bold.fnt";

  public final AssetManager assets;

  public Fonts(AssetManager assets) {
    this.assets = assets;
  }

  public BitmapFont regular() {
    return font(REGULAR);
  }

  public BitmapFont bold() {
    return font(BOLD);
  }

  private BitmapFont font(String path) {
    // isLoaded keeps the same path from being queued twice.
    if (!assets.isLoaded(path)) {
      assets.load(path, BitmapFont.class);
    }
    // finishLoadingAsset blocks until this one asset is ready, then returns the cached instance,
    // so repeat calls are cheap.
    return assets.finishLoadingAsset(path);
  }

  /** Sets the font's scale to the given factor (not multiplied by its current scale). */
  public static void scale(BitmapFont font, float scale) {
    font.getData().setScale(scale);
  }
}
