/*
 * Checks NativeSessionController, which forwards to a NativeCrashComponent that arrives later
 * through an e9.Deferred. Before arrival, each query answers the no-op session or false, and
 * openSession is held. Once provide is called, the held openSession is replayed with its original
 * arguments, and later calls go to the arrived component.
 */
package app.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import x7.NativeSessionData;

@RunWith(RobolectricTestRunner.class)
public class NativeSessionControllerTest {
  @Test
  public void answersNoOpUntilThePartArrivesThenHandsOn() {
    e9.Deferred<NativeCrashComponent> arrival = new e9.Deferred<>();
    NativeSessionController proxy = new NativeSessionController(arrival);
    assertSame(NativeSessionController.NO_OP_SESSION, proxy.getSessionFiles("s1"));
    assertFalse(proxy.hasCrashDataForCurrentSession());
    assertFalse(proxy.hasCrashDataForSession("s1"));
    // This call comes before arrival; its id, source and timestamp must survive until provide,
    // which the opened list checks.
    proxy.openSession("s1", "generator", 5L, new NativeSessionData());

    List<String> opened = new ArrayList<>();
    NativeSessionFiles session = new NativeSessionFiles() {};
    arrival.provide(new NativeCrashComponent() {
      public NativeSessionFiles getSessionFiles(String sessionId) {
        return session;
      }

      public boolean hasCrashDataForCurrentSession() {
        return true;
      }

      public boolean hasCrashDataForSession(String sessionId) {
        // Only s1 answers true, so a true result below shows the id reached the component
        // unchanged.
        return sessionId.equals("s1");
      }

      public void openSession(String sessionId, String source, long timestamp, NativeSessionData initData) {
        opened.add(sessionId + " " + source + " " + timestamp);
      }
    });
    // opened is checked right after provide with no idling, so the replay happens inside provide
    // itself.
    assertEquals(List.of("s1 generator 5"), opened);
    assertSame(session, proxy.getSessionFiles("s1"));
    assertTrue(proxy.hasCrashDataForCurrentSession());
    assertTrue(proxy.hasCrashDataForSession("s1"));
  }
}
