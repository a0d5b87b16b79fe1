/*
 * Turns palette entries into libGDX colours, building a fresh Color from the packed rgba on each
 * call.
 */
package app.colors;

import com.badlogic.gdx.graphics.Color;

import app.palette.Palette;

public final class Colors {

  /** A new libGDX colour for the palette entry; the caller may change it freely. */
  public static Color toColor(Palette entry) {
    return new Color(entry.rgba);
  }
}
