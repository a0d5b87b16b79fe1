/*
 * Immutable holder for the factory that builds the board's components; it adds no behaviour.
 */
package modules;

import board.BoardComponentsFactory;

/** The board's layout over the factory of its components. */
public final class BoardLayout {
    public final BoardComponentsFactory components;

    public BoardLayout(BoardComponentsFactory components) {
        this.components = components;
    }
}
