/*
 * Immutable record of nine strings that describe the app. Each is stored unchanged from the
 * constructor argument of the same name, and nothing here checks, parses or joins them.
 */
package appinfo;

/** What the app tells of itself: its links, package names, channels, name and description. */
public final class AppInfo {
    public final String website;
    public final String packageName;
    public final String iosPackageName;
    public final String primaryChannel;
    public final String secondaryChannel;
    public final String name;
    public final String description;
    public final String iconUrl;
    public final String alias;

    /**
     * All nine parameters are Strings, so passing two in the wrong order still compiles; callers
     * must follow this exact order.
     */
    public AppInfo(String website, String packageName, String iosPackageName, String primaryChannel,
            String secondaryChannel, String name, String description, String iconUrl, String alias) {
        this.website = website;
        this.packageName = packageName;
        this.iosPackageName = iosPackageName;
        this.primaryChannel = primaryChannel;
        this.secondaryChannel = secondaryChannel;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.alias = alias;
    }
}
