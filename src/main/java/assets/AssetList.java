package assets;

import java.util.List;

/**
 * The asset files that the launcher copies to internal storage at start, by name.
 */
public final class AssetList {
    public final List<String> files;

    public AssetList(String... files) {
        this.files = List.of(files);
    }
}
