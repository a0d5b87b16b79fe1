/*
 * Keeps a reference to a list of items of any element type.
 */
package listing;

import java.util.List;

/**
 * Holds a list of items.
 */
public class ListHolder {
    public final List<?> items;

    public ListHolder(List<?> items) {
        this.items = items;
    }
}
