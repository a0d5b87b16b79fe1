/*
 * Captures a session's id, source, timestamp and init data, and when the deferred component is
 * delivered to handle, opens the session on it with exactly those values.
 */
package q7;

import app.crashreport.NativeCrashComponent;
import x7.NativeSessionData;

/** Opens a native crash session on the part once it has arrived. */
public final class NativeSessionOpener implements e9.Deferred.Handler<NativeCrashComponent> {
    private final String sessionId;
    private final String source;
    private final long timestamp;
    private final NativeSessionData initData;

    public NativeSessionOpener(String sessionId, String source, long timestamp, NativeSessionData initData) {
        this.sessionId = sessionId;
        this.source = source;
        this.timestamp = timestamp;
        this.initData = initData;
    }

    /**
     * The values are fixed at construction, so a late delivery still opens the session as first
     * described.
     */
    @Override
    public void handle(NativeCrashComponent part) {
        part.openSession(sessionId, source, timestamp, initData);
    }
}
