package app.state;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import j$.util.function.Function;

import app.functions.Mapper;
import app.remote.Entry;

/**
 * Type 0 reads an Entry as a flag; any other type turns a TwoPlayerBoardGameState into JSON with
 * toJson. PRIMARY and SECONDARY are the two shared instances.
 */
public final class BoardValueMapper implements Mapper {
  public static final BoardValueMapper PRIMARY = new BoardValueMapper(0);
  public static final BoardValueMapper SECONDARY = new BoardValueMapper(1);
  public final int type;

  public BoardValueMapper(int type) {
    this.type = type;
  }

  @Override // app.functions.Mapper
  public final Object apply(Object state) {
    switch (this.type) {
      case 0:
        // SettingsStore.getBoolean casts this result to Boolean.
        return ((Entry) state).asBoolean();
      default:
        return TwoPlayerBoardGameStateJsonTranslator.toJson((TwoPlayerBoardGameState) state);
    }
  }

  @Override // app.functions.Mapper
  public Function andThen(Function function) {
    switch (this.type) {
      case 0:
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
