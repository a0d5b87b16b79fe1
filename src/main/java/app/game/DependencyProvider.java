package app.game;

import com.rensalix.serializable.tile.Dimension;

import chessboard.ChessBoardModel;
import chessboard.LockState;
import events.EventSource;
import app.fen.FenBoardBuilder;
import notation.PieceNotation;
import views.GameView;

/**
 * Builds one of three values chosen by kind; any kind other than 0 or 1 builds a GameView.
 */
public final class DependencyProvider implements we.a_2 {
  public final we.a_2 source;

  public final we.a_2 source2;

  public final we.a_2 secondary;

  public final we.a_2 tertiary;

  public final int kind;

  public DependencyProvider(we.a_2 rules, we.a_2 dimension,
      we.a_2 assets, we.a_2 stateSource, int kind) {
    this.kind = kind;
    this.source = rules;
    this.source2 = dimension;
    this.secondary = assets;
    this.tertiary = stateSource;
  }

  @Override
  public Object get() {
    switch(kind) {
      case 0:
      // The first source is passed unresolved as the move source; the other three are resolved
      // now, in order.
      return (new ControllerDeps<>(
      source,
      ((BoardController) source2.get()),
      ((EventSource) secondary.get()),
      ((LockState) tertiary.get())
      ));
      case 1:
        return new ChessBoardModel((EventSource) source.get(),
                (Dimension) source2.get(),
                (PieceNotation) secondary.get(),
                (FenBoardBuilder) tertiary.get());
      default:
        // All four sources are passed unresolved, leaving resolution to the view.
        return new GameView(source,
                source2,
                secondary,
                tertiary);
    }
  }
}
