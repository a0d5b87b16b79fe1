/*
 * Runnable that changes the piece kind of an existing tile and swaps its texture to match. run
 * finds the tile by index, sets the new kind, loads that kind's texture through the tile's own
 * factory and logger, then calls refresh. An index with no tile makes the first access throw
 * NullPointerException.
 */
package board;

import assets.Assets;

import com.badlogic.gdx.graphics.Texture;

import image.ImageActors;

import logging.Logger;

import piece.PieceKind;

import tile.PieceTile;

public final class TileImageUpdater implements Runnable {

	public final BoardView board;
	public final int index;
	public final PieceKind pieceType;

	@Override
	public final void run() {
		PieceTile tile = (PieceTile) board.tileGroup.tiles.get(index);
		tile.pieceType = pieceType;
		Logger logger = tile.logger;
		PieceTile.Factory factory = tile.factory;
		ImageActors.setTexture(tile, Assets.load(logger, factory.assetManager, factory.texturePaths.pathFor(pieceType), Texture.class, true));
		tile.refresh();
	}

	public TileImageUpdater(BoardView board, int index, PieceKind pieceType) {
		this.board = board;
		this.index = index;
		this.pieceType = pieceType;
	}
}
