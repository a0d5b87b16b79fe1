/*
 * Size listener that ignores the new size and asks its target to lay itself out again. A target
 * whose type does not match its kind throws ClassCastException on the first size change, not at
 * construction.
 */
package board;

import layout.Size;

import listener.SizeListener;

import chessboard.AnimatedBoardView;

// Kind 0 relays to a BoardPanel, any other kind to an AnimatedBoardView.
public final class ForwardingAction implements SizeListener {

	public final Object target;
	public final int kind;

	public ForwardingAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onSizeChanged(Size size) {
		switch (kind) {
			case 0:
				((BoardPanel)target).relayout();
				break;
			default:
				((AnimatedBoardView)target).layoutMarkers();
				break;
		}
	}

}
