/*
 * Supplies a LinkHandlerFactoryImpl built around a LinkHandlerDeps taken from the wrapped provider
 * on each get.
 */
package app.links;

import app.inject.Provider;

public final class LinkHandlerFactoryProvider implements Provider {
    public final Provider<LinkHandler.LinkHandlerDeps> provider;

    public LinkHandlerFactoryProvider(Provider<LinkHandler.LinkHandlerDeps> provider) {
        this.provider = provider;
    }

    @Override // app.inject.Provider
    public Object get() {
        return new LinkHandlerFactoryImpl(this.provider.get());
    }
}
