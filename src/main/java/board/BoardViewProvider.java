/*
 * Lazy value that returns the board view it was built with; get throws NullPointerException if
 * that view is null.
 */
package board;

import java.util.Objects;

import lazy.LazyValue;

public final class BoardViewProvider implements LazyValue {

	public final BoardView board;

	@Override
	public final Object get() {
		Objects.requireNonNull(board);
		return board;
	}

	public BoardViewProvider(BoardView board) {
		this.board = board;
	}

}
