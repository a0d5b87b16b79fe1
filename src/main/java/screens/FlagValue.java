/*
 * Holds one boolean fixed at construction; subclasses such as MoveCounter.FlagScreen give it its
 * meaning.
 */
package screens;

/** An option that is on or off. */
public class FlagValue {
    public final boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }
}
