package q7;

import app.crashreport.NativeCrashComponent;
import x7.d0_2;

/** Opens a native crash session on the part once it has arrived. */
public final class i_2 implements e9.a_2.b_2<NativeCrashComponent> {
    private final String sessionId;
    private final String source;
    private final long timestamp;
    private final d0_2 initData;

    public i_2(String sessionId, String source, long timestamp, d0_2 initData) {
        this.sessionId = sessionId;
        this.source = source;
        this.timestamp = timestamp;
        this.initData = initData;
    }

    @Override
    public void a(NativeCrashComponent part) {
        part.openSession(sessionId, source, timestamp, initData);
    }
}
