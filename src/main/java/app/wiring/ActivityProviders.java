/*
 * Implements one javax.inject.Provider that serves one of five bindings, chosen by the kind fixed
 * at construction. Each get call first pulls a value from the wrapped upstream provider and then
 * requires the module to be non-null. Most kinds also reject a null value before passing it
 * through unchanged. Kind 2 differs: it wraps the upstream Activity in a new InstantAppLauncher on
 * every call and does not null-check the Activity.
 */
package app.wiring;

import android.app.Activity;

import java.util.Objects;

import app.bridge.NotificationSender;
import app.chess.search.Settings;
import db.Storage;
import network.Network;

public final class ActivityProviders implements javax.inject.Provider {
    public final GameType module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ActivityProviders(GameType module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 are matched explicitly, and any other int, negative or large, lands in the
        // default branch and is treated as a Network. The upstream provider must yield the type
        // its branch casts to, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                GameType gameType = this.module;
                Settings gameSettingsImpl = (Settings) this.provider.get();
                Objects.requireNonNull(gameType);
                Objects.requireNonNull(gameSettingsImpl, "Cannot return null from a non-@Nullable @Provides method");
                return gameSettingsImpl;
            case 1:
                GameType gameType4 = this.module;
                Storage storage = (Storage) this.provider.get();
                Objects.requireNonNull(gameType4);
                Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                return storage;
            case 2:
                GameType gameType2 = this.module;
                Activity activity = (Activity) this.provider.get();
                Objects.requireNonNull(gameType2);
                return new InstantAppLauncher(activity);
            case 3:
                GameType gameType3 = this.module;
                NotificationSender pushNotifications = (NotificationSender) this.provider.get();
                Objects.requireNonNull(gameType3);
                Objects.requireNonNull(pushNotifications, "Cannot return null from a non-@Nullable @Provides method");
                return pushNotifications;
            default:
                GameType gameType5 = this.module;
                Network network = (Network) this.provider.get();
                Objects.requireNonNull(gameType5);
                Objects.requireNonNull(network, "Cannot return null from a non-@Nullable @Provides method");
                return network;
        }
    }
}
