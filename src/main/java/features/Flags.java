/*
 * An immutable holder of three values fixed at construction; nothing checks the level's range.
 */
package features;

/** Feature settings: two switches and a level between them. */
public final class Flags {
    public final boolean first;
    public final int level;
    public final boolean second;

    public Flags(boolean first, int level, boolean second) {
        this.first = first;
        this.level = level;
        this.second = second;
    }
}
