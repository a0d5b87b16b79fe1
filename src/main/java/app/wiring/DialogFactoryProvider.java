/*
 * Forwards the delegate Provider's value after confirming that the module is non-null. The value
 * is cast to DialogFactory for kind 0 and to ViewModel for any other kind. A null result throws
 * NullPointerException instead of being returned.
 */
package app.wiring;

import dialogs.DialogFactory;
import dialogs.ViewModel;

import javax.inject.Provider;
import java.util.Objects;

public final class DialogFactoryProvider implements Provider {
    public final int kind;
    public final AppModuleBase module;
    public final Provider delegate;

    public DialogFactoryProvider(AppModuleBase appModuleBase, Provider provider, int i) {
        this.kind = i;
        this.module = appModuleBase;
        this.delegate = provider;
    }

    @Override
    public Object get() {
        // The delegate's type must match the kind, or the cast throws ClassCastException before
        // the module is checked.
        switch (this.kind) {
            case 0:
                AppModuleBase appModuleBase = this.module;
                DialogFactory dialogFactory = (DialogFactory) this.delegate.get();
                Objects.requireNonNull(appModuleBase);
                return Objects.requireNonNull(
                        dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
            default:
                AppModuleBase appModuleBase2 = this.module;
                ViewModel viewModel = (ViewModel) this.delegate.get();
                Objects.requireNonNull(appModuleBase2);
                return Objects.requireNonNull(
                        viewModel, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
