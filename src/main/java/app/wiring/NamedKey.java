/*
 * Declares one accessor that returns a string value.
 */
package app.wiring;

public interface NamedKey {
    String getValue();
}
