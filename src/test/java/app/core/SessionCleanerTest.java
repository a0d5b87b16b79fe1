/*
 * Checks SessionCleaner's two constructors. With a PackSessions store and a session id, it deletes
 * the version folder of a finished session's pack but leaves the download folder. With only a
 * size, it acts as a bounded last-in first-out pool. The first test creates real folders under a
 * JUnit temporary folder, so deletion is checked on disk.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Map;

import r6.PackFolders;
import r6.PackSession;
import r6.PackSessionException;
import r6.PackSessions;
import r6.PackState;

public class SessionCleanerTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void aFinishedSessionsFilesAreDeletedARunningOneThrowsAndKeepsThem() throws Exception {
    PackFolders files = new PackFolders(folder.getRoot());
    // Both sessions carry the numbers 3 and 7 that also key the version folders below; they differ
    // in pack name and in the last PackState value, 4 against 2.
    PackSessions store = new PackSessions(files, Map.of(1, new PackSession(3, new PackState("maps", 7, 4)),
        2, new PackSession(3, new PackState("music", 7, 2))));
    for (String pack : new String[] {"maps", "music"}) {
      // mkdirs and createNewFile answer true only when they create something, so this also proves
      // nothing was there before.
      assertTrue(files.versionFolder(pack, 3, 7).mkdirs() && new File(files.versionFolder(pack, 3, 7), "pack.json").createNewFile());
      assertTrue(files.downloadFolder(pack).mkdirs());
    }

    new SessionCleaner(store, 1).run();
    assertFalse(files.versionFolder("maps", 3, 7).exists());
    assertTrue(files.downloadFolder("maps").exists());
    // Cleaning session 2 throws a PackSessionException that carries id 2, and that session's
    // version folder survives.
    assertEquals(2, assertThrows(PackSessionException.class, () -> new SessionCleaner(store, 2).run()).sessionId);
    assertTrue(files.versionFolder("music", 3, 7).exists());
  }

  @Test
  public void thePoolPopsTheLastPushedAndRefusesWhenFullOrOfSizeZero() {
    // With capacity 2, a third push answers false and stores nothing; pops come back in reverse
    // order, and an empty pool pops null.
    SessionCleaner pool = new SessionCleaner(2);
    assertTrue(pool.push("a"));
    assertTrue(pool.push("b"));
    assertFalse(pool.push("c"));
    assertEquals("b", pool.pop());
    assertEquals("a", pool.pop());
    assertNull(pool.pop());
    assertThrows(IllegalArgumentException.class, () -> new SessionCleaner(0));
  }
}
