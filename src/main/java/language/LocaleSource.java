/*
 * Reads the default locale on every call, so a changed default shows at once.
 */
package language;

import java.util.Locale;

/**
 * The device's language.
 */
public class LocaleSource {
  /** The language code of the device's default locale, such as "en" or "fr". */
  public String getLanguageCode() {
    return Locale.getDefault().getLanguage();
  }
}
