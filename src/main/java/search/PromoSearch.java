/*
 * find works out the publisher prefix and the locale's region. It then walks the game types in
 * declaration order, asks the catalog for each type's entry and reads the matching builder for its
 * package and names. The first build whose package differs from this app's gives a found result;
 * if none qualifies, the result has found false and no app.
 */
package search;

import java.util.Locale;

import app.catalog.GameCatalog;
import app.catalog.GameEntry;
import app.catalog.GameType;
import app.catalog.Region;
import platform.Platform;

/**
 * Looks up the app to promote for a locale and store in the game catalog: the first game type
 * whose build for the locale's region and the store has a package, other than this app. The
 * publisher's package prefix is this app's (the first two parts of its package name).
 */
public final class PromoSearch {
  /** The placeholder icon shown for a promoted app. */
  public static final String ICON = "promo/icon.png";

  private final String ownPackage;

  public PromoSearch(String ownPackage) {
    this.ownPackage = ownPackage;
  }

  public SearchResult find(Locale locale, Platform platform) {
    // Keeps everything up to and including the second dot, so "a.b.chess" gives "a.b.". With one
    // dot or none, indexOf returns -1 and the prefix is empty.
    String publisher = ownPackage.substring(0, ownPackage.indexOf('.', ownPackage.indexOf('.') + 1) + 1);
    Region region = regionOf(locale);
    for (GameType type : GameType.values()) {
      GameEntry entry = GameCatalog.findEntry(type, region, platform);
      if (entry == null) {
        continue;
      }
      // Builders and entries share their positions in the catalog.
      GameEntry.Builder build = GameCatalog.games.get(GameCatalog.entries.indexOf(entry));
      // Builds with no package are skipped, and so is the one whose full package is this app's
      // own.
      if (build.packageId != null && !ownPackage.equals(publisher + build.packageId)) {
        // The name is the build's name for the region if it has one, else its title, else the type
        // name in words, so KNIGHT_TOUR gives "Knight tour".
        String name = build.names.containsKey(region) ? build.names.get(region)
            : build.title != null ? build.title
            : type.name().charAt(0) + type.name().substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
        return new SearchResult(true,
            new SearchResult.PromotedApp(ICON, name, publisher + build.packageId), locale);
      }
    }
    return new SearchResult(false, null, locale);
  }

  /** The catalog's market for a locale's language; worldwide for a language without one. */
  static Region regionOf(Locale locale) {
    switch (locale.getLanguage()) {
      case "zh":
        return Region.CHINESE;
      case "vi":
        return Region.VIETNAMESE;
      case "th":
        return Region.THAI;
      case "pt":
        return Region.BRAZILIAN;
      case "it":
        return Region.ITALIAN;
      case "de":
        return Region.GERMAN;
      case "es":
        return Region.SPANISH;
      case "fr":
        return Region.FRENCH;
      case "nl":
        return Region.DUTCH;
      case "ru":
        return Region.RUSSIAN;
      default:
        return Region.WORLDWIDE;
    }
  }
}
