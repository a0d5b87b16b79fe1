package board;

import com.badlogic.gdx.scenes.scene2d.Stage;

import services.SizeProvider;
import widget.Widget;

/**
 * Holds a board presenter on screen. It fills its stage and keeps the presenter the largest
 * square that fits, centred; it does this again whenever the screen size changes.
 */
public class BoardPanel extends Widget implements BoardHost {
    public BoardPresenter<?, ?, ?> presenter;

    public BoardPanel(SizeProvider sizes, BoardPresenter<?, ?, ?> presenter) {
        sizes.addListener(new ActionWrapper(this::relayout));
        setPresenter(presenter);
    }

    @Override
    public void setPresenter(BoardPresenter<?, ?, ?> presenter) {
        if (this.presenter != null) {
            this.presenter.remove();
        }
        this.presenter = presenter;
        addActor(presenter);
        relayout();
    }

    @Override
    public BoardPresenter<?, ?, ?> getPresenter() {
        return presenter;
    }

    @Override
    public BoardPanel getView() {
        return this;
    }

    /** Takes the stage's size, if on a stage, and fits the presenter into it. */
    public void relayout() {
        Stage stage = getStage();
        if (stage != null) {
            setBounds(0, 0, stage.getWidth(), stage.getHeight());
        }
        float side = Math.min(getWidth(), getHeight());
        presenter.setBounds((getWidth() - side) / 2, (getHeight() - side) / 2, side, side);
    }

    /** Told that the screen was resized. */
    public interface Listener {
        void onResized();
    }
}
