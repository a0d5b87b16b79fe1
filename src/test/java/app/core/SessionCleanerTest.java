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

import r6.e0_2;
import r6.k0_2;
import r6.l0_2;
import r6.o0;
import r6.s_2;

public class SessionCleanerTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void aFinishedSessionsFilesAreDeletedARunningOneThrowsAndKeepsThem() throws Exception {
    s_2 files = new s_2(folder.getRoot());
    o0 store = new o0(files, Map.of(1, new l0_2(3, new k0_2("maps", 7, 4)),
        2, new l0_2(3, new k0_2("music", 7, 2))));
    for (String pack : new String[] {"maps", "music"}) {
      assertTrue(files.q(pack, 3, 7).mkdirs() && new File(files.q(pack, 3, 7), "pack.json").createNewFile());
      assertTrue(files.o(pack).mkdirs());
    }

    new SessionCleaner(store, 1).a();
    assertFalse(files.q("maps", 3, 7).exists());
    assertTrue(files.o("maps").exists());
    assertEquals(2, assertThrows(e0_2.class, () -> new SessionCleaner(store, 2).a()).a);
    assertTrue(files.q("music", 3, 7).exists());
  }

  @Test
  public void thePoolPopsTheLastPushedAndRefusesWhenFullOrOfSizeZero() {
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
