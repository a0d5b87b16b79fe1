/*
 * Returns an empty string for every call and holds no state.
 */
package app.wiring;

public class EmptyTextSource implements NamedKey {

    @Override
    public String getValue() {
        return "";
    }
}
