package app.catalog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import platform.Platform;

public class GameCatalogTest {
  @Test
  public void findEntryAnswersTheFirstMatchingBuildAndNullForOneNotListed() {
    // chessAndroid comes before easyChessAndroid, which is also a worldwide Google chess build.
    assertSame(GameCatalog.entries.get(1),
        GameCatalog.findEntry(GameType.CHESS, Region.WORLDWIDE, Platform.GOOGLE));
    assertSame(GameCatalog.entries.get(5),
        GameCatalog.findEntry(GameType.CHESS, Region.CHINESE, platforms.Platform.IOS));
    assertNull(GameCatalog.findEntry(GameType.CHESS, Region.RUSSIAN, Platform.GOOGLE));
  }
}
