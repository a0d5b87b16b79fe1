package app.crashreport;

/** A crash reporter's native part: it opens sessions and answers for their files. */
public interface a_2 {
    d_2 a(String sessionId);

    boolean c();

    boolean d(String sessionId);

    void b(String sessionId, String source, long timestamp, x7.NativeSessionData initData);
}
