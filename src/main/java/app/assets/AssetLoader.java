/*
 * Pairs the shared asset manager with a logger made for this class, so asset code logs under
 * AssetLoader.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetManager;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * The libGDX asset manager with a logger of its own.
 */
public class AssetLoader {
  public final Logger log;
  public final AssetManager assetManager;

  public AssetLoader(LoggerFactory loggerFactory, AssetManager assetManager) {
    this.log = loggerFactory.getLogger(AssetLoader.class);
    this.assetManager = assetManager;
  }
}
