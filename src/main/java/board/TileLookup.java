/*
 * Lazy value that returns the tile stored under the given index in the board view's tile group, or
 * null if there is none. Every kind does the same lookup, which happens when get runs.
 */
package board;

import lazy.LazyValue;

public final class TileLookup implements LazyValue {

	public final int kind;
	public final BoardView board;
	public final int index;

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return board.tileGroup.tiles.get(index);
			default:
				return board.tileGroup.tiles.get(index);
		}
	}

	public TileLookup(BoardView board, int index, int kind) {
		this.kind = kind;
		this.board = board;
		this.index = index;
	}

}
