package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rensalix.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.launch.Launcher;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndDialogsTest {
  private AndroidLauncher launcher;

  @Test
  public void theInstallPromptIsAskedForWithItsRequestCode() {
    start().installPrompt.get().open();
    Launcher.Request request = Launcher.requests.get(Launcher.requests.size() - 1);
    assertSame(launcher, request.activity);
    assertEquals(Intent.ACTION_VIEW, request.postInstallIntent.getAction());
    assertEquals(8989, request.requestCode);
    assertEquals("instantApp", request.referrer);
  }

  private AppComponent start() {
    launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    idle(1);
    return (AppComponent) launcher.launcherState.component;
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
