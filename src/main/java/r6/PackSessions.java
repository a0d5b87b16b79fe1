/*
 * Looks sessions up by integer id in the map passed in, which is used as it is and not copied; get
 * returns null when no session has that id.
 */
package r6;

import java.util.Map;

/** The asset-pack sessions by id, and the files they keep. */
public final class PackSessions {
    public final PackFolders folders;
    private final Map<Integer, PackSession> sessions;

    public PackSessions(PackFolders folders, Map<Integer, PackSession> sessions) {
        this.folders = folders;
        this.sessions = sessions;
    }

    public PackSession get(int sessionId) {
        return sessions.get(sessionId);
    }
}
