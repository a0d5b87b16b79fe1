package app.crashreport;

import android.util.Log;

import androidx.activity.f_2;

import h4.m_2;

import java.util.concurrent.atomic.AtomicReference;

import q7.i_2;

import x7.d0_2;

/**
 * Until delegate is set, getSessionFiles returns NO_OP_SESSION and the two hasCrashData queries
 * return false.
 */
public final class NativeSessionController implements NativeCrashComponent {

    public static final NativeSessionFiles NO_OP_SESSION = new NoOpSession();
    public final AtomicReference<NativeCrashComponent> delegate = new AtomicReference<>(null);
    public final e9.a_2<NativeCrashComponent> deferredProvider;

    public NativeSessionController(e9.a_2<NativeCrashComponent> deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.a(new m_2(this, 3));
    }

    @Override
    public NativeSessionFiles getSessionFiles(String sessionId) {
        NativeCrashComponent delegate = this.delegate.get();
        return delegate == null ? NO_OP_SESSION : delegate.getSessionFiles(sessionId);
    }

    @Override
    public boolean hasCrashDataForCurrentSession() {
        NativeCrashComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasCrashDataForCurrentSession();
    }

    @Override
    public boolean hasCrashDataForSession(String sessionId) {
        NativeCrashComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasCrashDataForSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String source, long timestamp, d0_2 initData) {

        String message = (f_2.a("Deferring native open session: ", sessionId));
        // Level 2 is Log.VERBOSE; the message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // Open requests always go through deferredProvider, even after delegate is set.
        deferredProvider.a(new i_2(sessionId, source, timestamp, initData));
    }

    public static final class NoOpSession implements NativeSessionFiles {}
}
