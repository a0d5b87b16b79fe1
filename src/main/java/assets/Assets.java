/*
 * Two static shortcuts onto AssetLoader.load, one of which can log the path first; both block
 * until the asset is loaded.
 */
package assets;

import com.badlogic.gdx.assets.AssetManager;

import asset.AssetLoader;
import logging.Logger;

public final class Assets {

    /** Same as AssetLoader.load. */
    public static <T> T get(Logger logger, AssetManager assets, String path, Class<T> type) {
        return AssetLoader.load(logger, assets, path, type);
    }

    /** Same as AssetLoader.load; with log set, the load is also logged at info level. */
    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type,
            boolean log) {
        if (log) {
            // The path is logged before the load runs, so the line appears even for an asset that
            // is already loaded.
            logger.info("Texture %s", path);
        }
        return AssetLoader.load(logger, assets, path, type);
    }
}
