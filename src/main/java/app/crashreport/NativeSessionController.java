/*
 * Forwards native crash queries to the NativeCrashComponent held in delegate. The constructor
 * registers a DelegateSetter with deferredProvider, and each query reads the current delegate from
 * an AtomicReference. openSession does not use delegate at all: it hands a NativeSessionOpener to
 * deferredProvider.
 */
package app.crashreport;

import android.util.Log;

import h4.DelegateSetter;

import java.util.concurrent.atomic.AtomicReference;

import q7.NativeSessionOpener;

import x7.NativeSessionData;

/**
 * Until delegate is set, getSessionFiles returns NO_OP_SESSION and the two hasCrashData queries
 * return false.
 */
public final class NativeSessionController implements NativeCrashComponent {

    public static final NativeSessionFiles NO_OP_SESSION = new NoOpSession();
    public final AtomicReference<NativeCrashComponent> delegate = new AtomicReference<>(null);
    public final e9.Deferred<NativeCrashComponent> deferredProvider;

    public NativeSessionController(e9.Deferred<NativeCrashComponent> deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.whenAvailable(new DelegateSetter(this, 3));
    }

    @Override
    public NativeSessionFiles getSessionFiles(String sessionId) {
        NativeCrashComponent delegate = this.delegate.get();
        // delegate is read once into a local, so the null check and the call act on the same
        // reference even if another thread sets it meanwhile.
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
    public void openSession(String sessionId, String source, long timestamp, NativeSessionData initData) {

        String message = "Deferring native open session: " + sessionId;
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        deferredProvider.whenAvailable(new NativeSessionOpener(sessionId, source, timestamp, initData));
    }

    /**
     * Adds no members to NativeSessionFiles; NO_OP_SESSION is the one shared instance.
     */
    public static final class NoOpSession implements NativeSessionFiles {}
}
