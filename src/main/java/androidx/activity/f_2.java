package androidx.activity;

public final class f_2 {

    /** The two texts joined. */
    public static String a(String first, String second) {
        return first + second;
    }
}
