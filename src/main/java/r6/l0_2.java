package r6;

/** An asset-pack session: the app version it was made for and its pack's state. */
public final class l0_2 {
    public final int b;
    public final k0_2 c;

    public l0_2(int b, k0_2 c) {
        this.b = b;
        this.c = c;
    }
}
