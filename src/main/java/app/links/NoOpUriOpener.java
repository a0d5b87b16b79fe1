/*
 * A UriOpener whose open ignores the URI and does nothing.
 */
package app.links;

import java.net.URI;

public class NoOpUriOpener implements UriOpener {
    @Override // app.links.UriOpener
    public void open(URI uri) {
    }
}
