/*
 * Keeps the translated strings given at construction in a public field.
 */
package modules;

import content.LocalizedStrings;

/**
 * Looks texts up in the translated strings it was given.
 */
public class LocaleRepository {
  public final LocalizedStrings strings;

  public LocaleRepository(LocalizedStrings strings) {
    this.strings = strings;
  }
}
