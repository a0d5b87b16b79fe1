/*
 * A value object carrying the outcome of PromoSearch.find. A not-found result holds a null
 * promotedApp, so readers check found first. displayName is a separate helper.
 */
package search;

import java.util.Locale;

/**
 * The result of looking up an app to promote for a locale: whether one was found, the app, and
 * the locale it was found for.
 */
public final class SearchResult {
    public final boolean found;
    public final PromotedApp promotedApp;
    public final Locale locale;

    public SearchResult(boolean found, PromotedApp promotedApp, Locale locale) {
        this.found = found;
        this.promotedApp = promotedApp;
        this.locale = locale;
    }

    /** The locale's language named in that language, such as "Deutsch" for German. */
    public static String displayName(Locale locale) {
        // The locale is both the language being named and the language it is named in.
        return locale.getDisplayLanguage(locale);
    }

    /** An app that may be promoted; its icon is an asset path. */
    public static final class PromotedApp {
        public final String iconPath;
        public final String name;
        public final String packageName;

        public PromotedApp(String iconPath, String name, String packageName) {
            this.iconPath = iconPath;
            this.name = name;
            this.packageName = packageName;
        }
    }
}
