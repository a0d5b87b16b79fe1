/*
 * Builds one of seven objects from two stored providers, chosen by kind: a dialog presenter, a
 * chess game, a hint service, a move recorder, a main view, a side view, or a game timer for any
 * other kind. Kinds 0 to 3 and the default resolve both providers and cast the results, so each
 * provider must yield the type its branch expects.
 */
package app.wiring;

import android.app.Activity;

import java.util.concurrent.Executor;

import chess.ChessGame;
import events.EventSource;
import hints.HintService;
import hints.HintSource;
import logging.LoggerFactory;
import moves.MoveRecorder;
import observable.ListSource;
import app.fen.ChessPosition;
import timer.GameTimer;
import timing.Ticker;
import views.MainView;
import views.SideView;

public final class ActivityProvider implements javax.inject.Provider {

  public final javax.inject.Provider first;
  public final javax.inject.Provider second;
  public final int kind;

  public ActivityProvider(javax.inject.Provider first, javax.inject.Provider second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new DialogPresenter((Activity) first.get(), (Executor) second.get());
      case 1:
        return new ChessGame((LoggerFactory) first.get(), (ChessPosition) second.get());
      case 2:
        return new HintService((LoggerFactory) first.get(), (HintSource) second.get());
      case 3:
        return new MoveRecorder((LoggerFactory) first.get(), (ListSource) second.get());
      case 4:
        // The main view and the side view below receive the two providers unresolved and decide
        // when to call get().
        return new MainView(first, second);
      case 5:
        return new SideView(first, second);
      default:
        // Any kind outside 0 to 5 ends here, so an unexpected kind still returns an object instead
        // of failing.
        return new GameTimer((EventSource) first.get(), (Ticker) second.get());
    }
  }
}
