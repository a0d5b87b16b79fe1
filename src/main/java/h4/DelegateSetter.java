/*
 * Handler that, for kind 3 only, stores the arriving native crash part through the owner's
 * delegate; any other kind fails when handle is called, not at construction.
 */
package h4;

import app.crashreport.NativeSessionController;
import app.crashreport.NativeCrashComponent;

/** Handler chosen by kind: 3 makes the arrived native part the controller's delegate. */
public final class DelegateSetter implements e9.Deferred.Handler<NativeCrashComponent> {
    private final Object owner;
    private final int kind;

    public DelegateSetter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handle(NativeCrashComponent part) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((NativeSessionController) owner).delegate.set(part);
    }
}
