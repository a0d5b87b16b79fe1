/*
 * Builds one of three objects, chosen by the kind fixed at construction, from four stored
 * providers. Kind 0 gives ControllerDeps, kind 1 a ChessBoardModel, and any other kind a GameView.
 * Each field holds whatever provider was passed in that argument position, whatever its parameter
 * name says.
 */
package app.game;

import com.rensalix.serializable.tile.Dimension;

import chessboard.ChessBoardModel;
import chessboard.LockState;
import events.EventSource;
import app.fen.FenBoardBuilder;
import notation.PieceNotation;
import views.GameView;

public final class DependencyProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;

  public final javax.inject.Provider source2;

  public final javax.inject.Provider secondary;

  public final javax.inject.Provider tertiary;

  public final int kind;

  public DependencyProvider(javax.inject.Provider rules, javax.inject.Provider dimension,
      javax.inject.Provider assets, javax.inject.Provider stateSource, int kind) {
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
      // The first provider is handed over unresolved as the move-source provider, while the other
      // three are resolved and cast here.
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
        // None of the four providers is resolved here; GameView receives them as they are.
        return new GameView(source,
                source2,
                secondary,
                tertiary);
    }
  }
}
