/*
 * On each get, builds a new object from the value of a wrapped provider. kind picks which of four
 * types, and every kind other than 0, 1 or 2 gives a MatchControllerHolder.
 */
package app.bridge;

import android.app.Activity;

import com.rensalix.serializable.tile.Dimension;

import app.board.BoardSource;
import app.fen.ChessGame;
import app.game.MatchControllerHolder;
import app.game.PlayerClock;
import app.inject.Provider;
import piece.PieceFactory;

public final class ProviderFactory implements Provider {
  public final int kind;
  public final Provider source;

  public ProviderFactory(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override // app.inject.Provider
  public Object get() {
    // source.get is called once per get, and its value is cast to the type that the kind needs.
    switch (this.kind) {
      case 0:
        return new NotificationSender((Activity) this.source.get());
      case 1:
        return new BoardSource((Dimension) this.source.get());
      case 2:
        return new ChessGame((PieceFactory) this.source.get());
      default:
        return new MatchControllerHolder<>((PlayerClock) this.source.get());
    }
  }
}
