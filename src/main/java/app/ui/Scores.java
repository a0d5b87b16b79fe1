package app.ui;

/** The player's scores. */
public final class Scores {

    /** One score line. */
    public static final class Entry {
    }
}
