package app.core;

import java.io.File;

import r6.PackFolders;
import r6.PackSession;
import r6.PackSessionException;
import r6.PackSessions;
import r6.PackStatus;
import r6.PackTask;

/**
 * Two roles share the fields: with a store and id, run() deletes that session; with a size, it is a
 * fixed-capacity stack where count is the number held.
 */
public class SessionCleaner implements PackTask {

    public int count;
    public final Object storage;

    public SessionCleaner(int count, String directoryPath) {
        this.count = count;
        this.storage = directoryPath;
    }

    @Override
    public Object run() {
        PackSessions sessionStore = (PackSessions) this.storage;
        int count = this.count;

        PackSession session = sessionStore.get(count);
        // Only a session in a terminal state may be deleted; otherwise a PackSessionException
        // carrying the id is thrown before any file is touched.
        if (!PackStatus.isTerminal(session.pack.status)) {
            throw new PackSessionException(String.format(
                    "Could not safely delete session %d because it is not in a terminal state.", count),
                    count);
        }

        PackFolders sessionFileProvider = sessionStore.folders;
        File sessionJson = sessionFileProvider.versionFolder(session.pack.name, session.appVersion, session.pack.version);
        if (sessionJson.exists()) {
            PackFolders.delete(sessionFileProvider.versionFolder(session.pack.name, session.appVersion, session.pack.version));
        }

        // States 5 and 6 also remove the pack's download folder.
        if (session.pack.status == 5 || session.pack.status == 6) {
            File sessionData = sessionFileProvider.downloadFolder(session.pack.name);
            if (sessionData.exists()) {
                PackFolders.delete(sessionFileProvider.downloadFolder(session.pack.name));
            }
        }
        return null;
    }

    public SessionCleaner(PackSessions store, int sessionId) {
        this.storage = store;
        this.count = sessionId;
    }

    // Objects Pool
    public SessionCleaner(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.storage = new Object[maxPoolSize];
    }

    /**
     * Last in, first out; null when empty. The slot is cleared so the pool keeps no reference.
     */
    public Object pop() {
        if (this.count > 0) {
            final int lastPooledIndex = this.count - 1;
            final Object[] storage = (Object[]) this.storage;
            final Object lastPooled = storage[lastPooledIndex];
            storage[lastPooledIndex] = null;
            this.count = this.count - 1;
            return lastPooled;
        }
        return null;
    }

    /**
     * When full, the instance is not kept and false is returned; duplicates are not checked.
     */
    public boolean push(Object instance) {
        if (this.count < ((Object[]) this.storage).length) {
            ((Object[]) this.storage)[this.count] = instance;
            this.count = this.count + 1;
            return true;
        }
        return false;
    }
}
