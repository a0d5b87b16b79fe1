/*
 * Contract that builds a board host for a given size.
 */
package board;

import layout.Size;

public interface LayoutFactory {
    BoardHost create(Size size);
}
