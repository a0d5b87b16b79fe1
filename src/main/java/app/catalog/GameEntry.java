/*
 * Each factory returns a Builder with a preset region and platform and a default alias, and the
 * caller fills in the other fields. A GameEntry made from that builder keeps only its type, region
 * and platform.
 */
package app.catalog;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import platform.Platform;

/**
 * One store build of one game: its game type, region and platform. The factories name the
 * platform: android is Google Play, androidAlt the Amazon store, ios the App Store, standard the
 * instant app, simple the web and titled a Windows build under a title; regionEntry is a Windows
 * build for one region.
 */
public final class GameEntry {
    public final GameType type;
    public final Region region;
    public final Platform platform;

    /**
     * Package-private, so only code in app.catalog makes a GameEntry from a Builder. The builder's
     * names, regions, ids and other fields are not copied.
     */
    GameEntry(Builder builder, Object unused) {
        this.type = builder.gameType;
        this.region = builder.region;
        this.platform = builder.platform;
    }

    /**
     * Leaves alias null; every other factory goes through configure, which gives it a name.
     */
    public static Builder entry(GameType type, Region region, Platform platform) {
        return new Builder(type, region, platform);
    }

    /** Gives an unnamed builder its game type's name, in lower case, as its alias. */
    public static void configure(Builder builder) {
        if (builder.alias == null) {
            builder.alias = builder.gameType.name().toLowerCase(Locale.ROOT);
        }
    }

    private static Builder configured(GameType type, Region region, Platform platform, String alias) {
        Builder builder = entry(type, region, platform);
        // The alias is set before configure, so a caller's name is kept and only a null one gets
        // the default.
        builder.alias = alias;
        configure(builder);
        return builder;
    }

    public static Builder standardEntry(GameType type) {
        return configured(type, Region.WORLDWIDE, Platform.GOOGLE_INSTANT, null);
    }

    public static Builder androidEntry(GameType type) {
        // Passes a null alias, so the default from the type name applies.
        return androidNamedEntry(type, null);
    }

    public static Builder androidNamedEntry(GameType type, String alias) {
        return configured(type, Region.WORLDWIDE, Platform.GOOGLE, alias);
    }

    public static Builder androidAltEntry(GameType type) {
        return configured(type, Region.WORLDWIDE, Platform.AMAZON, null);
    }

    public static Builder iosEntry(GameType type) {
        return iosRegionEntry(type, Region.WORLDWIDE, null);
    }

    public static Builder iosNamedEntry(GameType type, String alias) {
        return iosRegionEntry(type, Region.WORLDWIDE, alias);
    }

    public static Builder iosRegionEntry(GameType type, Region region, String alias) {
        // Only the iOS factories can name a region other than WORLDWIDE, apart from regionEntry.
        return configured(type, region, platforms.Platform.IOS, alias);
    }

    public static Builder simpleEntry(GameType type) {
        return configured(type, Region.WORLDWIDE, Platform.HTML, null);
    }

    public static Builder titledEntry(GameType type, String title) {
        Builder builder = regionEntry(type, Region.WORLDWIDE);
        // Set after configure, so the title does not affect the alias.
        builder.title = title;
        return builder;
    }

    public static Builder regionEntry(GameType type, Region region) {
        return configured(type, region, Platform.WINDOWS, null);
    }

    /** The values of one build, set field by field. */
    public static final class Builder {
        public final GameType gameType;
        public final Region region;
        public final Platform platform;
        /**
         * Names per region; a region with no key has no name.
         */
        public final Map<Region, String> names = new EnumMap<>(Region.class);
        /** The other regions the build serves. */
        public final Set<Region> regions = EnumSet.noneOf(Region.class);
        public String adMobAppId;
        public String sku;
        public String packageId;
        public String alias;
        public String title;
        public String appId;
        public String gradeId;
        public CheckersVariant variant;
        public String appScenarioId;
        public String appScenarioName;

        /**
         * Package-private, so builders come only from the GameEntry factories.
         */
        Builder(GameType gameType, Region region, Platform platform) {
            this.gameType = gameType;
            this.region = region;
            this.platform = platform;
        }

        /**
         * Leaves appScenarioName as it was.
         */
        public void setAppScenarioId(String id) {
            appScenarioId = id;
        }

        public void setAppScenarioId(String id, String name) {
            appScenarioId = id;
            appScenarioName = name;
        }

        /**
         * A set, so adding the same region twice keeps one copy.
         */
        public void addRegion(Region region) {
            regions.add(region);
        }
    }
}
