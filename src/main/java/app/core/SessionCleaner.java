package app.core;

import java.io.File;

import r6.e0_2;
import r6.k0_2;
import r6.l0_2;
import r6.n0_2;
import r6.o0;
import r6.s_2;
import r6.v0_2;

/**
 * Two roles share the fields: with a store and id, a() deletes that session; with a size, it is a
 * fixed-capacity stack where count is the number held.
 */
public class SessionCleaner implements n0_2 {

    public int count;
    public final Object storage;

    public SessionCleaner(int count, String directoryPath) {
        this.count = count;
        this.storage = directoryPath;
    }

    @Override
    public Object a() {
        o0 sessionStore = (o0) this.storage;
        int count = this.count;

        l0_2 session = sessionStore.c(count);
        // Only a session in a terminal state may be deleted; otherwise an e0_2 carrying the id is
        // thrown before any file is touched.
        if (!v0_2.v(session.c.c)) {
            throw new e0_2(String.format(
                    "Could not safely delete session %d because it is not in a terminal state.", count),
                    count);
        }

        s_2 sessionFileProvider = sessionStore.a;
        File sessionJson = sessionFileProvider.q(session.c.a, session.b, session.c.b);
        if (sessionJson.exists()) {
            s_2.j(sessionFileProvider.q(session.c.a, session.b, session.c.b));
        }

        // States 5 and 6 also remove the file from o(...).
        if (session.c.c == 5 || session.c.c == 6) {
            File sessionData = sessionFileProvider.o(session.c.a);
            if (sessionData.exists()) {
                s_2.j(sessionFileProvider.o(session.c.a));
            }
        }
        return null;
    }

    public SessionCleaner(o0 store, int sessionId) {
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
