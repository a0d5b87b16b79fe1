/*
 * Lists the top-level names of the Android assets folder once, at construction, and keeps those it
 * judges to be files; the list is not refreshed.
 */
package assets;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The asset files that the launcher copies to internal storage at start, by name: every file at
 * the top of the assets folder (folders are left out).
 */
public final class AssetList {
    public final List<String> files;

    public AssetList(AssetManager assets) throws IOException {
        files = new ArrayList<>();
        for (String name : assets.list("")) {
            // Names containing "/" are skipped; any other name whose own listing is empty is kept
            // as a file.
            String[] children = name.contains("/") ? null : assets.list(name);
            if (children != null && children.length == 0) {
                files.add(name);
            }
        }
    }
}
