package m4;

/** An update carrying one value. */
public final class a_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
