// Stand-in for a remote-config value (see app.remote.Store). Its callers read the number through
// asLong() and the flag through asBoolean().
package app.remote;

public interface Entry {
    /** The value as a number; 0 when it is not one. */
    long asLong();

    /** The value as a flag; false when it is not one. */
    boolean asBoolean();
}
