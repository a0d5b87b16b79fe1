/*
 * Pairs a platform with the source its preferences are read from; both are set once in the
 * constructor.
 */
package app.catalog;

import app.platform.Platform;

/**
 * The preferences of a platform, read from their source.
 */
public class Prefs {
    public final Platform platform;
    public final PrefsSource source;

    public Prefs(Platform platform, PrefsSource source) {
        this.platform = platform;
        this.source = source;
    }
}
