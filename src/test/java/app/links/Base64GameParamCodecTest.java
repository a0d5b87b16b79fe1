/*
 * Checks how Base64GameParamCodec handles link queries. A Base64 string of game parameter bytes
 * followed by the ppk suffix decodes to an entry that has a value, is ready, and encodes back to
 * the same bytes. A query without the suffix, one with a character outside Base64, or null decodes
 * to null.
 */
package app.links;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Base64Coder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.logging.LoggerFactory;
import logging.LoggerConfig;

@RunWith(RobolectricTestRunner.class)
public class Base64GameParamCodecTest {
  private final GameParamCodec codec = new Base64GameParamCodec(new LoggerFactory(new LoggerConfig()));

  @Test
  public void gameParametersFromALinkComeBackAsTheirBytes() {
    byte[] params = {1, 8, 8, 0, 3, 42};
    // Six bytes encode to eight Base64 characters with no padding, and the ppk suffix goes after
    // them.
    String query = new String(Base64Coder.encode(params)) + "ppk";

    GameEntry entry = codec.decode(query);

    assertTrue(codec.hasValue(entry));
    assertTrue(codec.isReady(entry));
    assertArrayEquals(params, codec.encode(entry));
  }

  @Test
  public void queriesItCannotDecodeGiveNoEntry() {
    // A Base64 query without the ppk ending gives no entry, and a null entry has no value.
    assertNull(codec.decode("AQgIAAMq"));
    assertFalse(codec.hasValue(null));

    // The log is cleared first, so the check below sees only the messages from these two decodes.
    ShadowLog.clear();
    assertNull(codec.decode("A*Q=ppk"));
    assertNull(codec.decode(null));
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(log -> log.msg.startsWith("Error extracting query")));
  }
}
