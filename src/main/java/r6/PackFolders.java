/*
 * Builds pack paths under one root and deletes whole folder trees.
 */
package r6;

import java.io.File;

/**
 * Where asset packs keep their files: a pack version's files under pack/appVersion/packVersion,
 * and a pack's download in progress under _tmp/pack.
 */
public final class PackFolders {
    private final File root;

    public PackFolders(File root) {
        this.root = root;
    }

    /**
     * versionFolder("maps", 12, 3) gives root/maps/12/3, and downloadFolder("maps") gives
     * root/_tmp/maps.
     */
    public File versionFolder(String pack, int appVersion, long packVersion) {
        return new File(new File(new File(root, pack), String.valueOf(appVersion)),
                String.valueOf(packVersion));
    }

    public File downloadFolder(String pack) {
        return new File(new File(root, "_tmp"), pack);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion; children are deleted first because a folder must be empty before it can be
        // deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
