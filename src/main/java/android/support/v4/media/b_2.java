package android.support.v4.media;

public final class b_2 {

    /** A new StringBuilder holding the text, to append to. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
