package r6;

import java.io.File;

/**
 * Where asset packs keep their files: a pack version's files under pack/appVersion/packVersion,
 * and a pack's download in progress under _tmp/pack.
 */
public final class s_2 {
    private final File root;

    public s_2(File root) {
        this.root = root;
    }

    public File q(String pack, int appVersion, long packVersion) {
        return new File(new File(new File(root, pack), String.valueOf(appVersion)),
                String.valueOf(packVersion));
    }

    public File o(String pack) {
        return new File(new File(root, "_tmp"), pack);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void j(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        file.delete();
    }
}
