/*
 * Creates deep-link handlers on demand.
 */
package app.links;

public interface LinkHandlerFactory {
  DeepLinkHandler create();
}
