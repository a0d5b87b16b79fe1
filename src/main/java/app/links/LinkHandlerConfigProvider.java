/*
 * Builds a fresh LinkHandlerConfig on every get, taking each part from its own provider.
 */
package app.links;

import app.context.ScreenContext;
import app.inject.Provider;
import app.sources.ListSource;
import app.wiring.NamedKey;

public final class LinkHandlerConfigProvider implements Provider {
    public final Provider<ListSource<ScreenContext>> analyticsSource;
    public final Provider<GameParamCodec> codecSource;
    public final Provider<NamedKey> configSource;

    public LinkHandlerConfigProvider(Provider<NamedKey> configSource, Provider<GameParamCodec> codecSource, Provider<ListSource<ScreenContext>> analyticsSource) {
        this.configSource = configSource;
        this.codecSource = codecSource;
        this.analyticsSource = analyticsSource;
    }

    @Override // app.inject.Provider
    public Object get() {
        // The providers are called in key, codec, analytics order, once each per call.
        return new LinkHandlerConfig(this.configSource.get(), this.codecSource.get(), this.analyticsSource.get());
    }
}
