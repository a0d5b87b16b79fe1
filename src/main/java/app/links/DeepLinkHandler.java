/*
 * A one-method callback for a link, taking the whole URL as text.
 */
package app.links;

/**
 * Handles one deep link, given as the full URL string.
 */
public interface DeepLinkHandler {
  void handle(String url);
}
