/*
 * Creates a new MicromaxEngine on each create() call and fetches a new LoggerFactory from the
 * provider each time. Both the provider and each fetched value are null-checked and reported as
 * argument index 1.
 */
package app.codec;

import app.di.Provider;
import app.logging.LoggerFactory;

public final class MicromaxEngineFactory {

    public final Provider<LoggerFactory> provider;

    public MicromaxEngineFactory(Provider<LoggerFactory> provider) {
        this.provider = checkNotNull(provider, 1);
    }

    public MicromaxEngine create() {
        return new MicromaxEngine(checkNotNull(provider.get(), 1));
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
