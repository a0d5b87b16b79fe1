/*
 * Runs moves through one animation at a time. play asks the handler for render data and gives it
 * to the renderer along with a completion callback; only that callback calls finishTurn. A counter
 * tags each animation, so stop, by bumping it, turns any callback still pending into a no-op.
 */
package app.game;

import api.MoveHandler;
import chessboard.RenderData;
import chessboard.Renderer;

/**
 * Plays a move on the game: the move handler makes it, the renderer (the board view, once one is
 * set) animates it, and the turn is finished when the animation ends, or at once with no renderer.
 * Until then the turn has not passed, so a move handed in meanwhile is refused. stop ends the
 * animation's wait: its end, if it still comes, finishes no turn.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BoardController<TYPE, COORD, DIM, MOVE> implements MoveSupplier<MOVE> {
  public final MoveHandler<MOVE> moveHandler;
  public Renderer renderer;
  /** True while a move is being animated. */
  public boolean rendering;
  /** Counts the animations started or stopped; only the latest one's end finishes its turn. */
  private int animation;

  public BoardController(MoveHandler<MOVE> moveHandler) {
    this.moveHandler = moveHandler;
  }

  @Override
  public void play(MOVE move) {
    // A move handed in while an animation runs is dropped outright, with no queue.
    if (rendering) {
      return;
    }
    RenderData renderData = moveHandler.render(move);
    // With no renderer set, the turn finishes synchronously inside play.
    if (renderer == null) {
      moveHandler.finishTurn();
    } else {
      rendering = true;
      // Example: play makes animation 1, then stop makes it 2; the callback holding started = 1
      // sees the mismatch and does nothing.
      int started = ++animation;
      renderer.render(renderData, () -> {
        if (started == animation) {
          rendering = false;
          moveHandler.finishTurn();
        }
      });
    }
  }

  public void stop() {
    rendering = false;
    animation++;
  }
}
