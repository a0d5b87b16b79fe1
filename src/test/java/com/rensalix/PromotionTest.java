/*
 * Counts launches by starting the activity again and again, each time running 4 s of looper time
 * and taking the last dialog shown. The first seven launches show nothing and the eighth shows the
 * dialog for the promoted package, with its picture, name, language and install button. Setting
 * the stored session count back to 7 and registering the package as installed then shows that an
 * installed app is not promoted, even on the launch that would show it.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import promo.PromoDialog;

/** The cross-promotion, 3 s after each start: the catalog's app for the locale (English here). */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
  @Test
  public void theCatalogsAppIsPromotedOnTheEighthLaunchAndNotOnceInstalled() {
    for (int launch = 1; launch <= 7; launch++) {
      // Each call is one complete launch, so these are launches one to seven.
      assertNull(promotionAtStart());
    }
    PromoDialog shown = promotionAtStart();
    assertEquals("com.rensalix.chessru", shown.builder.packageName);
    // Its children come in a fixed order: picture, app name, language, install button.
    ViewGroup content = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
    assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
    assertEquals("Chess", ((TextView) content.getChildAt(1)).getText().toString());
    assertEquals("English", ((TextView) content.getChildAt(2)).getText().toString());
    assertEquals("Install", ((TextView) content.getChildAt(3)).getText().toString());

    // The session count is at its showing value again, but the promoted app is installed now.
    RuntimeEnvironment.getApplication().getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE)
        .edit().putInt("session_count", 7).commit();
    PackageInfo promoted = new PackageInfo();
    promoted.packageName = "com.rensalix.chessru";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(promoted);
    // The count would show the dialog on this launch, so the null comes from the package being
    // installed.
    assertNull(promotionAtStart());
  }

  private static PromoDialog promotionAtStart() {
    // Resetting first means getLatestDialog can only return a dialog from this launch.
    ShadowDialog.reset();
    Robolectric.buildActivity(AndroidLauncher.class).setup();
    // 4 s is past the 3 s delay, so a due dialog is already open; when none is shown the cast of
    // null returns null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    return (PromoDialog) ShadowDialog.getLatestDialog();
  }
}
