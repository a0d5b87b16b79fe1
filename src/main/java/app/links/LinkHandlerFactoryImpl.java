/*
 * Makes a new LinkHandler on each create, with every handler sharing the one LinkHandlerDeps given
 * at construction.
 */
package app.links;

public class LinkHandlerFactoryImpl implements LinkHandlerFactory {
    public final LinkHandler.LinkHandlerDeps deps;

    public LinkHandlerFactoryImpl(LinkHandler.LinkHandlerDeps linkHandlerDeps) {
        this.deps = linkHandlerDeps;
    }

    @Override // app.links.LinkHandlerFactory
    public DeepLinkHandler create() {
        return new LinkHandler(this.deps);
    }
}
