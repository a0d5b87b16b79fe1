package com.rensalix.serializable.tile;

/**
 * A position on a board. {@link Cell} is the one kind of position the game uses.
 */
public interface Coordinate {
}
