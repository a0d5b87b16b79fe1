/*
 * Hosts one board presenter. Resize events from the size provider and every presenter change call
 * relayout. Relayout first stretches the panel over its stage, then subtracts the margins and
 * places the presenter as the largest centred square. Margins are read at every relayout, so
 * setting them takes effect at the next one.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.layout.Margins;
import app.screen.LayoutCalc;
import services.SizeProvider;
import widget.Widget;

/**
 * Holds a board presenter on screen. It fills its stage and keeps the presenter the largest
 * square that fits inside the world margins, centred; it does this again whenever the screen size
 * changes.
 */
public class BoardPanel extends Widget implements BoardHost {
    public BoardPresenter<?, ?, ?> presenter;
    /** The world margins; none until set. */
    public LayoutCalc.MarginProvider margins;

    public BoardPanel(SizeProvider sizes, BoardPresenter<?, ?, ?> presenter) {
        // The listener is registered in the constructor, so the panel relayouts on every size
        // change for as long as the size provider keeps it.
        sizes.addListener(new ActionWrapper(this::relayout));
        setPresenter(presenter);
    }

    @Override
    public void setPresenter(BoardPresenter<?, ?, ?> presenter) {
        // The old presenter is taken off the actor tree before the new one is added, so only one
        // is ever a child; on the first call there is none.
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

    /** Takes the stage's size, if on a stage, and fits the presenter into it, within the margins. */
    public void relayout() {
        Stage stage = getStage();
        if (stage != null) {
            setBounds(0, 0, stage.getWidth(), stage.getHeight());
        }
        // Without margins the whole panel is used.
        Margins m = margins == null ? new Margins(0, 0, 0, 0) : margins.calculate().margins;
        float width = getWidth() - m.left - m.right;
        float height = getHeight() - m.top - m.bottom;
        float side = Math.min(width, height);
        // Example: a 1080 by 1920 stage with no margins gives side 1080, placed at x 0 and y (1920
        // - 1080) / 2 = 420.
        presenter.setBounds(m.left + (width - side) / 2, m.bottom + (height - side) / 2, side, side);
    }

    /** Told that the screen was resized. */
    public interface Listener {
        void onResized();
    }
}
