package r6;

import java.util.Map;

/** The asset-pack sessions by id, and the files they keep. */
public final class o0 {
    public final s_2 a;
    private final Map<Integer, l0_2> sessions;

    public o0(s_2 a, Map<Integer, l0_2> sessions) {
        this.a = a;
        this.sessions = sessions;
    }

    public l0_2 c(int sessionId) {
        return sessions.get(sessionId);
    }
}
