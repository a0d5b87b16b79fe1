/*
 * Lazy value read when get runs. Kind 0 returns the indexed tile's current x scale boxed as a
 * Double, which ScaleActionProvider can cast; any other kind returns the tile itself.
 */
package board;

import lazy.LazyValue;

import tile.PieceTile;

public final class TileScaleLookup implements LazyValue {

	public final int kind;
	public final BoardView board;
	public final int index;

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return Double.valueOf(((PieceTile)board.tileGroup.tiles
						.get(index)).getScaleX());
			default:
				return board.tileGroup.tiles.get(index);
		}
	}

	public TileScaleLookup(BoardView board, int index, int kind) {
		this.kind = kind;
		this.board = board;
		this.index = index;
	}

}
