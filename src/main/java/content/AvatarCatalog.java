/*
 * Lists the selectable avatars for the players and for the computer, with the default avatar name
 * for each role.
 */
package content;

import java.util.List;

/**
 * The avatars on offer: the players' and the computer's, each list with the default names picked
 * from it.
 */
public final class AvatarCatalog {
    public final List<AvatarEntry> players;
    public final String firstPlayer;
    public final String secondPlayer;
    public final List<AvatarEntry> computers;
    public final String computer;

    /**
     * Keeps the given lists themselves, not copies, so later changes to them show through; the
     * default names are not checked against the lists.
     */
    public AvatarCatalog(List<AvatarEntry> players, String firstPlayer, String secondPlayer,
            List<AvatarEntry> computers, String computer) {
        this.players = players;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.computers = computers;
        this.computer = computer;
    }

    /** One avatar: its image name and the requirement that unlocks it. */
    public static final class AvatarEntry {
        public final String name;
        public final int requirement;

        public AvatarEntry(String name, int requirement) {
            this.name = name;
            this.requirement = requirement;
        }
    }
}
