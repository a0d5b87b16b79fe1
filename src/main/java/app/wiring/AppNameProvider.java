/*
 * Returns a fixed application name string for kind 0 and a new empty ListSource for any other
 * kind. Both branches first null-check the module through getClass().
 */
package app.wiring;

import sources.ListSource;

import javax.inject.Provider;
import java.util.Objects;

public final class AppNameProvider implements Provider {
    public final int kind;
    public final PurchaseContext module;

    public AppNameProvider(PurchaseContext purchaseContext, int kind) {
        this.kind = kind;
        this.module = purchaseContext;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                this.module.getClass();
                return "Example Studio";
            default:
                this.module.getClass();
                return new ListSource<>();
        }
    }
}
