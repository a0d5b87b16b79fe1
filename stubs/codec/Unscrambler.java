// Stand-in for the program's string unscrambler, which hides its own strings from a reader. No
// decoder is written here and no plain text takes the place of a hidden string: unscramble hands
// its argument on unchanged.
package codec;

public final class Unscrambler {
    private Unscrambler() {
    }

    /** Returns text as given. */
    public static String unscramble(String text) {
        return text;
    }
}
