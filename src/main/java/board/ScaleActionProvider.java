package board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Objects;

import lazy.LazyValue;

public final class ScaleActionProvider implements LazyValue {

	public final BoardView board;
	public final LazyValue startScale;

	public final LazyValue endScale;

	public final float duration;

	@Override
	public final Object get() {
		// board must be non-null, since its timing settings scale the duration.
		Objects.requireNonNull(board);
		// Both lazy values must yield Double or the casts fail. Values are read when get runs: the
		// piece starts at the start scale and goes to the end scale, on both axes.
		float start = ((Double) startScale.get()).floatValue();
		float end = ((Double) endScale.get()).floatValue();
		return Actions.sequence(Actions.scaleTo(start, start),
				Actions.scaleTo(end, end, board.factory.timing.scale(duration)));
	}

	public ScaleActionProvider(
			BoardView board,
			LazyValue startScale,
			LazyValue endScale,
			float duration) {
		this.board = board;
		this.startScale = startScale;
		this.endScale = endScale;
		this.duration = duration;
	}

}
