/*
 * Checks GameCatalog.findEntry, which picks the catalog entry for a game type, region and
 * platform, and AchievementIds, which maps a win count to an achievement id depending on the
 * platform it is built with.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.wiring.AchievementIds;
import platform.Platform;

public class GameCatalogTest {
  @Test
  public void findEntryAnswersTheFirstMatchingBuildAndNullForOneNotListed() {
    // chessAndroid comes before easyChessAndroid, which is also a worldwide Google chess build.
    assertSame(GameCatalog.entries.get(1),
        GameCatalog.findEntry(GameType.CHESS, Region.WORLDWIDE, Platform.GOOGLE));
    assertSame(GameCatalog.entries.get(5),
        GameCatalog.findEntry(GameType.CHESS, Region.CHINESE, platforms.Platform.IOS));
    // No entry lists a Russian-region chess build for this platform, so findEntry answers null.
    assertNull(GameCatalog.findEntry(GameType.CHESS, Region.RUSSIAN, Platform.GOOGLE));
  }

  @Test
  public void achievementIdsAreTheHighestWinThresholdReachedAndOnlyOnGooglePlatforms() {
    AchievementIds google = new AchievementIds(null, platforms.Platform.GOOGLE_INSTANT);
    // 99 wins is past the highest threshold, so the id for 20 wins comes back; 0 wins reaches no
    // threshold and gives null.
    assertEquals("ACHIEVEMENT_ID_WINS_20", google.getWinCountAchievementId(99));
    assertNull(google.getWinCountAchievementId(0));
    // On AMAZON the answer is null even for 99 wins.
    assertNull(new AchievementIds(null, platforms.Platform.AMAZON).getWinCountAchievementId(99));
  }
}
