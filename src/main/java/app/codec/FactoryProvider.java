/*
 * Builds a new object on each get(), choosing the type by kind: 0 wraps this provider itself in a
 * MicromaxEngineFactory, and 1 to 3 pass provider.get() to a settings store, a settings binding or
 * a game-parameter codec.
 */
package app.codec;

import android.app.Activity;

import app.activity.ActivityBinding;
import app.binding.SettingsBinding;
import app.di.Provider;
import app.event.EventSource;
import app.links.Base64GameParamCodec;
import app.logging.LoggerFactory;
import app.state.SettingsStore;

public final class FactoryProvider implements Provider{
    public FactoryProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public final Provider provider;
    public final int kind;
    @Override
    public Object get() {
        switch(kind) {
            case 0:
            return new MicromaxEngineFactory((Provider<LoggerFactory>) provider);
            case 1:
            return new SettingsStore((LoggerFactory) provider.get());
            case 2:
            return new SettingsBinding((EventSource) provider.get());
            case 3:
            return new Base64GameParamCodec((LoggerFactory) provider.get());
            // Any other kind, negatives included, is treated as an Activity provider.
            default:
            
            return new ActivityBinding((Activity) provider.get());
        }
    }
    
}
