// Stand-in for the libGDX Android host fragment (not a libGDX class; the real Android surface
// needs a GPU). initializeForView sets up Gdx.app, Gdx.graphics, Gdx.files (the real Android files
// over the activity's assets), Gdx.input, Gdx.audio and a GL20 that answers success without
// drawing, calls the listener's create() and resize(), and then runs render() from the main
// looper at 60 frames a second, so that Robolectric drives the frames. Gdx.app.exit() reaches the
// activity's Callbacks.exit(). Gdx.net is the headless backend's, except that an opened address is
// a view intent that the activity starts, as on Android.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class AndroidFragmentApplication2 extends Fragment implements Application {
  public interface Callbacks {
    void exit();
  }

  private static final long FRAME_MILLIS = 1000L / 60;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Array<Runnable> runnables = new Array<>();
  private ApplicationListener listener;
  private Graphics graphics;
  private Input input;
  private Files files;
  private Audio audio;
  private Net net;
  private ApplicationLogger logger = new AndroidApplicationLogger();
  private int logLevel = LOG_INFO;

  public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
    GdxNativesLoader.load();
    Context context = getActivity();
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    this.listener = listener;
    graphics = new FrameGraphics(metrics.widthPixels, metrics.heightPixels);
    input = new MockInput();
    files = new DefaultAndroidFiles(context.getAssets(), getActivity(), true);
    audio = new MockAudio();
    net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
      @Override
      public boolean openURI(String uri) {
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        return true;
      }
    };
    Gdx.app = this;
    Gdx.graphics = graphics;
    Gdx.input = input;
    Gdx.files = files;
    Gdx.audio = audio;
    Gdx.net = net;
    Gdx.gl = Gdx.gl20 = successGl();
    ((MockGraphics) graphics).setGL20(Gdx.gl20);

    // Here create() and resize() run at once on the calling thread, whereas in libGDX's Android
    // backend they run later on the GL thread, once the surface exists.
    listener.create();
    listener.resize(graphics.getWidth(), graphics.getHeight());
    handler.post(this::frame);
    return new View(context);
  }

  private void frame() {
    Array<Runnable> pending;
    synchronized (runnables) {
      pending = new Array<>(runnables);
      runnables.clear();
    }
    for (Runnable runnable : pending) {
      runnable.run();
    }
    listener.render();
    ((FrameGraphics) graphics).incrementFrameId();
    handler.postDelayed(this::frame, FRAME_MILLIS);
  }

  /** A GL20 that draws nothing: ids for created objects, 1 for every status query, "" for text. */
  private static GL20 successGl() {
    int[] ids = {0};
    return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, method, args) -> {
          String name = method.getName();
          Class<?> type = method.getReturnType();
          if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            ((IntBuffer) args[2]).put(0, 1);
          }
          if (type == int.class) {
            return name.startsWith("glGen") || name.startsWith("glCreate") || name.endsWith("Location") ? ++ids[0] : 0;
          }
          if (type == boolean.class) {
            return true;
          }
          if (type == String.class) {
            return "";
          }
          return null;
        });
  }

  private static final class FrameGraphics extends MockGraphics {
    private final int width;
    private final int height;

    FrameGraphics(int width, int height) {
      this.width = width;
      this.height = height;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public int getBackBufferWidth() {
      return width;
    }

    @Override
    public int getBackBufferHeight() {
      return height;
    }

    @Override
    public float getDeltaTime() {
      // This is a fixed 16 ms, so 0.016 seconds, whereas libGDX's Android graphics measures the
      // real time between frames.
      return FRAME_MILLIS / 1000f;
    }
  }

  @Override
  public ApplicationListener getApplicationListener() {
    return listener;
  }

  @Override
  public Graphics getGraphics() {
    return graphics;
  }

  @Override
  public Audio getAudio() {
    return audio;
  }

  @Override
  public Input getInput() {
    return input;
  }

  @Override
  public Files getFiles() {
    return files;
  }

  @Override
  public Net getNet() {
    return net;
  }

  @Override
  public void log(String tag, String message) {
    if (logLevel >= LOG_INFO) logger.log(tag, message);
  }

  @Override
  public void log(String tag, String message, Throwable exception) {
    if (logLevel >= LOG_INFO) logger.log(tag, message, exception);
  }

  @Override
  public void error(String tag, String message) {
    if (logLevel >= LOG_ERROR) logger.error(tag, message);
  }

  @Override
  public void error(String tag, String message, Throwable exception) {
    if (logLevel >= LOG_ERROR) logger.error(tag, message, exception);
  }

  @Override
  public void debug(String tag, String message) {
    if (logLevel >= LOG_DEBUG) logger.debug(tag, message);
  }

  @Override
  public void debug(String tag, String message, Throwable exception) {
    if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception);
  }

  @Override
  public void setLogLevel(int logLevel) {
    this.logLevel = logLevel;
  }

  @Override
  public int getLogLevel() {
    return logLevel;
  }

  @Override
  public void setApplicationLogger(ApplicationLogger applicationLogger) {
    logger = applicationLogger;
  }

  @Override
  public ApplicationLogger getApplicationLogger() {
    return logger;
  }

  @Override
  public ApplicationType getType() {
    return ApplicationType.Android;
  }

  @Override
  public int getVersion() {
    return android.os.Build.VERSION.SDK_INT;
  }

  @Override
  public long getJavaHeap() {
    return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
  }

  @Override
  public long getNativeHeap() {
    // This is always 0 here, whereas libGDX's Android backend reports the native heap size
    // allocated, read from android.os.Debug.
    return 0;
  }

  @Override
  public Preferences getPreferences(String name) {
    return new AndroidPreferences(getActivity().getSharedPreferences(name, Context.MODE_PRIVATE));
  }

  @Override
  public Clipboard getClipboard() {
    // A new clipboard is made on every call here, whereas libGDX's Android fragment host makes one
    // in initializeForView and returns that one.
    return new AndroidClipboard(getActivity());
  }

  @Override
  public void postRunnable(Runnable runnable) {
    synchronized (runnables) {
      // Unlike libGDX's Android backend, adding a runnable does not request a render here; the
      // fixed frame loop runs it on the next frame anyway.
      runnables.add(runnable);
    }
  }

  @Override
  public void exit() {
    handler.post(() -> ((Callbacks) getActivity()).exit());
  }

  /** This host has no pause or resume of its own, so it has no lifecycle events to send. */
  @Override
  public void addLifecycleListener(LifecycleListener listener) {
  }

  @Override
  public void removeLifecycleListener(LifecycleListener listener) {
  }
}
