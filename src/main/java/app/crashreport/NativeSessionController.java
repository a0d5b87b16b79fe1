package app.crashreport;

import android.util.Log;

import h4.DelegateSetter;

import java.util.concurrent.atomic.AtomicReference;

import q7.NativeSessionOpener;

import app.crashreport.a_2;
import app.crashreport.d_2;

import x7.NativeSessionData;

/**
 * Until delegate is set, a returns NO_OP_SESSION and c and d return false.
 */
public final class NativeSessionController implements a_2 {

    public static final d_2 NO_OP_SESSION = new NoOpSession();
    public final AtomicReference<a_2> delegate = new AtomicReference<>(null);
    public final e9.Deferred<a_2> deferredProvider;

    public NativeSessionController(e9.Deferred<a_2> deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.whenAvailable(new DelegateSetter(this, 3));
    }

    @Override
    public d_2 a(String sessionId) {
        a_2 delegate = this.delegate.get();
        return delegate == null ? NO_OP_SESSION : delegate.a(sessionId);
    }

    @Override
    public boolean c() {
        a_2 delegate = this.delegate.get();
        return delegate != null && delegate.c();
    }

    @Override
    public boolean d(String sessionId) {
        a_2 delegate = this.delegate.get();
        return delegate != null && delegate.d(sessionId);
    }

    @Override
    public void b(String sessionId, String source, long timestamp, NativeSessionData initData) {

        String message = "Deferring native open session: " + sessionId;
        // Level 2 is Log.VERBOSE; the message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // Open requests always go through deferredProvider, even after delegate is set.
        deferredProvider.whenAvailable(new NativeSessionOpener(sessionId, source, timestamp, initData));
    }

    public static final class NoOpSession implements d_2 {}
}
