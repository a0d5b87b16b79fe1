/*
 * Loads assets synchronously on top of libGDX's AssetManager. load queues a file if needed and
 * blocks until it is ready; loadIfExists first checks that the file can be found.
 */
package asset;

import com.badlogic.gdx.assets.AssetManager;

import logging.Logger;

/**
 * Loads assets by file name through the asset manager, waiting until each is loaded.
 */
public class AssetLoader {

    /** The loaded asset; a file already loaded is returned at once. */
    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type) {
        // Because already-loaded assets are skipped, a repeat call neither logs nor queues the
        // file again.
        if (!assets.isLoaded(path, type)) {
            logger.debug("Load %s", path);
            assets.load(path, type);
            // Blocks the calling thread until this one asset is loaded, so the get below does not
            // meet an unfinished load.
            assets.finishLoadingAsset(path);
        }
        return assets.get(path, type);
    }

    /** As load, but null when there is no such file; logged when log is set. */
    public static <T> T loadIfExists(Logger logger, AssetManager assets, String path, Class<T> type,
            boolean log) {
        // The existence check uses the manager's own file resolver, so it looks in the same place
        // the load would.
        if (!assets.getFileHandleResolver().resolve(path).exists()) {
            if (log) {
                logger.info("No asset %s", path);
            }
            return null;
        }
        return load(logger, assets, path, type);
    }
}
