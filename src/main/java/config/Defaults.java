/*
 * Exposes one shared default configuration instance as a constant.
 */
package config;

/**
 * The app's default configuration object, bound by AssetManagerProvider's other kinds.
 */
public final class Defaults {
  public static final Defaults DEFAULT = new Defaults();
}
