/*
 * Callback for handing a URI to something that opens it.
 */
package app.links;

import java.net.URI;

public interface UriOpener {
  void open(URI uri);
}
