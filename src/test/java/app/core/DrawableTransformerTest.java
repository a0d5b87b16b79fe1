/*
 * Checks DrawableTransformer in two roles. As a transcoder, it hands a BitmapDrawable's bitmap to
 * the wrapped m3.ResourceTranscoder and answers null for any other drawable. As an update
 * listener, it logs a RemoteException thrown by its callback under the Ads tag instead of passing
 * it on.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawableTransformerTest {
  @Test
  public void aBitmapDrawableIsTranscodedAndAnotherGivesNull() {
    // The inner transcoder answers a resource whose value is the bitmap's width, so a result of 3
    // shows that the 3 by 2 bitmap itself was passed through.
    m3.ResourceTranscoder toWidth = (resource, options) -> () -> ((Bitmap) resource.get()).getWidth();
    DrawableTransformer transcoder = new DrawableTransformer(new b3.BitmapPool() {}, toWidth, null);
    Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
    assertEquals(3, transcoder.transcode(() -> new BitmapDrawable((Resources) null, bitmap), new x2.DecodeOptions()).get());
    // A ColorDrawable holds no bitmap, so the answer is null rather than a resource.
    assertNull(transcoder.transcode(() -> new ColorDrawable(Color.RED), new x2.DecodeOptions()));
  }

  @Test
  public void aRemoteExceptionIsLoggedNotThrown() {
    // Only the callback is given and the other two arguments are null, yet the update path still
    // runs and logs.
    new DrawableTransformer((u5.m3_2) null, value -> {
      throw new RemoteException("service gone");
    }, (u5.i2_2) null).onUpdate(new m4.ValueUpdate("update"));
    assertEquals("service gone", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());
  }
}
