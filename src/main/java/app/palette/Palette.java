/*
 * Each constant keeps its colour as one packed int in rgba.
 */
package app.palette;

/**
 * The app's named UI colours, each as an RGBA8888 value.
 */
public enum Palette {
  ACCENT(0xffa000ff);

  public final int rgba;

  Palette(int rgba) {
    this.rgba = rgba;
  }
}
