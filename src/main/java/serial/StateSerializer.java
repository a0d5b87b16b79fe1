/*
 * serialize turns the state into JSON text through BoardKeyMapper.SECONDARY and encodes it as
 * UTF-8. deserialize decodes UTF-8 and parses the text with the state translator, so bytes from
 * one method read back through the other.
 */
package serial;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import java.nio.charset.StandardCharsets;

import app.state.BoardKeyMapper;

/**
 * Turns a saved game into bytes and back: the UTF-8 bytes of its JSON text. Reading bytes that
 * are not such a game throws.
 */
@SuppressWarnings("unchecked")
public class StateSerializer<S> {
  public byte[] serialize(S state) {
    // The mapper's result must be a String, or this cast throws.
    return ((String) BoardKeyMapper.SECONDARY.apply(state)).getBytes(StandardCharsets.UTF_8);
  }

  public S deserialize(byte[] bytes) {
    // The cast to S is unchecked, so a type mismatch shows up only where the caller uses the
    // result.
    return (S) TwoPlayerBoardGameStateJsonTranslator.fromJsonString(
        new String(bytes, StandardCharsets.UTF_8));
  }
}
