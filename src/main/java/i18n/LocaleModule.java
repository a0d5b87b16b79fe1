package i18n;

/**
 * Module with no members; LocaleProvider kind 1 only checks it for null.
 */
public class LocaleModule {
}
