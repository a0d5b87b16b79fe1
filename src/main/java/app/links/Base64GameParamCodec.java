/*
 * Turns a deep-link query into a game entry holding raw bytes, and hands those bytes back on
 * encode; the other codec checks give fixed answers.
 */
package app.links;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.settings.AIDifficulty;

import app.logging.FormattingLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;

public class Base64GameParamCodec implements GameParamCodec {
  public final Logger log;

  public Base64GameParamCodec(LoggerFactory loggerFactory) {
    this.log = loggerFactory.getLogger(Base64GameParamCodec.class);
  }

  @Override // app.links.GameParamCodec
  public byte[] encode(GameEntry gameEntry) {
    // Only entries made by decode can be passed here; any other GameEntry fails the cast.
    return ((EncodedGameParam) gameEntry).bytes;
  }

  public static class EncodedGameParam implements GameEntry {
    public final byte[] bytes;

    public EncodedGameParam(byte[] bytes) {
      this.bytes = bytes;
    }
  }

  @Override // app.links.GameParamCodec
  public GameEntry decode(String query) {
    try {
      // Game parameters arrive as base64 followed by a "ppk" suffix
      if (!query.endsWith("ppk")) {
        return null;
      }
      // For a query of length 7 ending in ppk, substring(0, 4) keeps the first four characters for
      // decoding.
      return new EncodedGameParam(Base64Coder.decode(query.substring(0, query.length() - 3)));
    } catch (RuntimeException e) {
      ((FormattingLogger) this.log).warn("Error extracting query %s", e.getMessage());
      // A null query or malformed base64 throws a RuntimeException here, so callers get null, the
      // same as for a missing suffix.
      return null;
    }
  }

  @Override // app.links.GameParamCodec
  public boolean isReady(GameEntry gameEntry) {
    // Every decoded entry counts as ready.
    return true;
  }

  @Override // app.links.GameParamCodec
  public boolean hasValue(GameEntry gameEntry) {
    // Any non-null entry counts as having a value.
    return gameEntry != null;
  }

  @Override // app.links.GameParamCodec
  public void remember(GameEntry gameEntry) {
  }

  @Override // app.links.GameParamCodec
  public AIDifficulty readDifficulty(GameEntry gameEntry) {
    // Always null; the bytes are not read for a difficulty.
    return null;
  }
}
