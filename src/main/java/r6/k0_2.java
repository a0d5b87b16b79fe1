package r6;

/** The state of one asset pack in a session: its name, its version and its status. */
public final class k0_2 {
    public final String a;
    public final long b;
    public final int c;

    public k0_2(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
