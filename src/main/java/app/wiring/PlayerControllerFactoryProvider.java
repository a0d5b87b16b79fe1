/*
 * Builds a DefaultPlayerControllerFactory on request, from the move-list entry its provider gives
 * at that moment. The module is held only so that get can insist it is not null; it is never
 * passed to the factory.
 */
package app.wiring;

import com.rensalix.serializable.chess.models.ChessPieceMove;

import java.util.Objects;

import app.inject.Provider;
import app.moves.MoveList;

/**
 * Builds a PlayerControllerFactory from the current move-list entry.
 */
public final class PlayerControllerFactoryProvider implements Provider {
  public final EmptyModule module;
  public final Provider<MoveList.Entry<ChessPieceMove>> moves;

  public PlayerControllerFactoryProvider(EmptyModule module,
                                         Provider<MoveList.Entry<ChessPieceMove>> moves) {
    this.module = module;
    this.moves = moves;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    // The entry is fetched before the module null check, so the entry provider runs even when the
    // module is null.
    MoveList.Entry<ChessPieceMove> entry = this.moves.get();
    Objects.requireNonNull(module);
    // A new factory is made on every call, so each caller gets the entry that was current at its
    // own get.
    return new DefaultPlayerControllerFactory(entry);
  }
}
