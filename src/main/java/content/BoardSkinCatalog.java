/*
 * Keeps the board skins as an ordered list of texture names, each with its unlock requirement.
 */
package content;

import java.util.List;

/**
 * The board skins on offer, in order: each is a board texture and the requirement that unlocks
 * it.
 */
public class BoardSkinCatalog {
    public final List<Entry> entries;

    /**
     * The list itself is stored, not a copy.
     */
    public BoardSkinCatalog(List<Entry> entries) {
        this.entries = entries;
    }

    /** One board skin. */
    public static class Entry {
        public final String texture;
        public final int requirement;

        public Entry(String texture, int requirement) {
            this.texture = texture;
            this.requirement = requirement;
        }
    }
}
