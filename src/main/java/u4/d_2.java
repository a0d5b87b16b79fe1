package u4;

/** Hears updates. */
public interface d_2 {
    void c(m4.a_2 update);
}
