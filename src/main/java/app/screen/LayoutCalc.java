/*
 * A namespace for the layout's input types; the private constructor keeps it from being
 * instantiated.
 */
package app.screen;

import app.layout.Margins;

/**
 * The layout's inputs: a flag and the provider of the world margins.
 */
public final class LayoutCalc {
  private LayoutCalc() {
  }

  /**
   * Computes the world margins in pixels.
   */
  public interface MarginProvider {
    MarginResult calculate();
  }

  /**
   * The world margins that a MarginProvider computed.
   */
  public static final class MarginResult {
    /**
     * The margins exactly as the provider computed them, carried as one typed result.
     */
    public final Margins margins;

    public MarginResult(Margins margins) {
      this.margins = margins;
    }
  }

  /**
   * A layout option that is on or off.
   */
  public static final class Flag {
    /**
     * Fixed at construction; changing the option means making a new Flag.
     */
    public final boolean value;

    public Flag(boolean value) {
      this.value = value;
    }
  }
}
