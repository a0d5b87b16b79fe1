/*
 * Launches the activity twice within one test and checks the first frames and the launch count:
 * after 500 ms of looper time the stage shows the splash image at the full screen width, the
 * splash file has been written to the app's files folder, and each launch raises the stored count
 * and logs it as an "appLaunched" event.
 */
package com.rensalix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.AppAdapter;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherStartTest {
  @Test
  public void startShowsTheSplashAndCountsTheLaunch() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    // The splash actor is named after its file, so it is found by that name under the stage root.
    Actor splash = ((AppAdapter) Gdx.app.getApplicationListener()).stage.getRoot()
        .findActor("splashimage.jpg");
    assertTrue(splash instanceof Image);
    assertEquals(Gdx.graphics.getWidth(), splash.getWidth(), 0.5f);

    assertEquals(1, launcher.launcherState.getLaunchCount());
    // The picture is also written to the app's files folder as a file.
    assertTrue(new java.io.File(launcher.getFilesDir(), "splashimage.jpg").isFile());
    AndroidLauncher again = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // The second activity reads the same preferences, so its count continues from 1 to 2.
    assertEquals(2, again.launcherState.getLaunchCount());
    Context context = RuntimeEnvironment.getApplication();
    // Each launch logs "appLaunched" with the count reached at that launch as its value, so the
    // values come in order 1, 2.
    assertArrayEquals(new long[] {1, 2}, FirebaseAnalytics.getInstance(context).getLoggedEvents()
        .stream().filter(e -> e.name.equals("appLaunched"))
        .mapToLong(e -> e.params.getLong("value")).toArray());
  }
}
