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
    e9.Deferred<a_2> arrival = new e9.Deferred<>();
    NativeSessionController proxy = new NativeSessionController(arrival);
    assertSame(NativeSessionController.NO_OP_SESSION, proxy.a("s1"));
    assertFalse(proxy.c());
    assertFalse(proxy.d("s1"));
    proxy.b("s1", "generator", 5L, new NativeSessionData());

    List<String> opened = new ArrayList<>();
    d_2 session = new d_2() {};
    arrival.provide(new a_2() {
      public d_2 a(String sessionId) {
        return session;
      }

      public boolean c() {
        return true;
      }

      public boolean d(String sessionId) {
        return sessionId.equals("s1");
      }

      public void b(String sessionId, String source, long timestamp, NativeSessionData initData) {
        opened.add(sessionId + " " + source + " " + timestamp);
      }
    });
    assertEquals(List.of("s1 generator 5"), opened);
    assertSame(session, proxy.a("s1"));
    assertTrue(proxy.c());
    assertTrue(proxy.d("s1"));
  }
}
