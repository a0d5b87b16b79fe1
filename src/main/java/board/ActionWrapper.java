/*
 * Adapts a board panel listener to size changes: each size change calls the listener's onResized
 * and ignores the new size.
 */
package board;

import layout.Size;

import listener.SizeListener;

public final class ActionWrapper implements SizeListener {

	public final BoardPanel.Listener action;

	@Override
	public final void onSizeChanged(Size size) {
		this.action.onResized();
	}

	public ActionWrapper(BoardPanel.Listener action) {
		this.action = action;
	}
}
