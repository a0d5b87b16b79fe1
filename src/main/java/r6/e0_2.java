package r6;

/** An asset-pack session could not be handled; a is the session's id. */
public class e0_2 extends RuntimeException {
    public final int a;

    public e0_2(String message, int a) {
        super(message);
        this.a = a;
    }
}
