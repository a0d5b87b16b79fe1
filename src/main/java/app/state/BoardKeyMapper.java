/*
 * Maps remote-config entries to long values, or board states to JSON strings, depending on a type
 * fixed at construction; SettingsStore uses PRIMARY to read long settings.
 */
package app.state;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import j$.util.function.Function;

import app.functions.Mapper;
import app.remote.Entry;

/**
 * Type 0 reads an Entry as a number; any other type turns a TwoPlayerBoardGameState into a JSON
 * string with toJsonString.
 */
public final class BoardKeyMapper implements Mapper {
  /**
   * The type 0 instance; SettingsStore.getLong passes it to fetch.
   */
  public static final BoardKeyMapper PRIMARY = new BoardKeyMapper(0);
  public static final BoardKeyMapper SECONDARY = new BoardKeyMapper(1);
  public final int type;

  public BoardKeyMapper(int type) {
    this.type = type;
  }

  @Override // app.functions.Mapper
  public final Object apply(Object state) {
    switch (this.type) {
      case 0:
        // The entry's own asLong supplies the value, which is boxed to Long for the Object return.
        return ((Entry) state).asLong();
      default:
        return TwoPlayerBoardGameStateJsonTranslator.toJsonString((TwoPlayerBoardGameState) state);
    }
  }

  @Override // app.functions.Mapper
  public Function andThen(Function function) {
    switch (this.type) {
      case 0:
        // Both arms delegate to Mapper's default, so type has no effect on composition.
        return Mapper.super.andThen(function);
      default:
        return Mapper.super.andThen(function);
    }
  }

  @Override // app.functions.Mapper
  public Function compose(Function function) {
    switch (this.type) {
      case 0:
        return Mapper.super.compose(function);
      default:
        return Mapper.super.compose(function);
    }
  }
}
