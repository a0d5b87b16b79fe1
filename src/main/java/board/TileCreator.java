/*
 * Runnable that creates a piece actor for one cell of a board view and registers it with the
 * view's tile group. run stores the tile in the cell map under the cell's index and in tiles under
 * the given index, adds it as a child, then sizes and places it. The group's layout must already
 * be a grid layout, because placement reads its cell size.
 */
package board;

import com.rensalix.serializable.tile.Cell;

import grid.CellMap;

import layout.GridLayout;

import piece.PieceKind;

import tile.PieceTile;

import util.GameUtils;

public final class TileCreator implements Runnable {

	public final BoardView board;
	public final Cell cell;
	public final PieceKind piece;
	public final int index;

	@Override
	public final void run() {
		TileBoardGroup tileGroup = board.tileGroup;
		PieceTile tile =
				new piece.PieceActor<PieceKind>(tileGroup.dependencies.tileFactory,
						piece);
		CellMap cellMap = tileGroup.cellMap;
		cellMap.cells.set(GameUtils.cellIndex(cell, cellMap.dimension), tile);
		tileGroup.tiles.put(index, tile);
		tileGroup.addActor(tile);
		tileGroup.placeTile(cell, tile,
				((GridLayout)tileGroup.layout).cellSize);
	}

	public TileCreator(BoardView board, Cell cell, PieceKind piece, int index) {
		this.board = board;
		this.cell = cell;
		this.piece = piece;
		this.index = index;
	}
}
