/*
 * Two distribution channels, each carrying a fixed lower-case string in value.
 */
package appinfo;

/** The two channels the app is distributed through. */
public enum Distribution {
    PRIMARY("primary"),
    SECONDARY("secondary");

    public final String value;

    Distribution(String value) {
        this.value = value;
    }
}
