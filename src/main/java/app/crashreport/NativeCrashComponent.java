/*
 * Contract for a crash reporter's native side: a session is opened with an id, source, timestamp
 * and init data, then queried by that id.
 */
package app.crashreport;

/** A crash reporter's native part: it opens sessions and answers for their files. */
public interface NativeCrashComponent {
    NativeSessionFiles getSessionFiles(String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(String sessionId);

    void openSession(String sessionId, String source, long timestamp, x7.NativeSessionData initData);
}
