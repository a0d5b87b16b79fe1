package resources;

/**
 * asset.AssetLoader under this package's name.
 */
public final class AssetLoader extends asset.AssetLoader {
}
