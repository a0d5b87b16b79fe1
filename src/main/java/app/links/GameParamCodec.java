/*
 * Contract for turning link query strings into game entries and back into bytes, with checks on
 * those entries.
 */
package app.links;

import com.rensalix.serializable.settings.AIDifficulty;

public interface GameParamCodec {
  GameEntry decode(String query);

  byte[] encode(GameEntry gameEntry);

  boolean hasValue(GameEntry gameEntry);

  boolean isReady(GameEntry gameEntry);

  AIDifficulty readDifficulty(GameEntry gameEntry);

  void remember(GameEntry gameEntry);
}
