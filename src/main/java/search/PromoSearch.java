package search;

import java.util.Locale;

import platform.Platform;

/**
 * Looks up the app to promote for a locale and store. No promoted-app list is part of this build
 * yet, so nothing is found.
 */
public final class PromoSearch {
  public SearchResult find(Locale locale, Platform platform) {
    return new SearchResult(false, null, locale);
  }
}
