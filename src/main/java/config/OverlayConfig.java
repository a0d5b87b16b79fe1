/*
 * Holds the settings for the frame drawn under a board, all stored as given.
 */
package config;

/**
 * The frame drawn under the board, reaching inset units past each edge: animated (a progress
 * overlay) or a flat colour ("#rrggbb" or "rrggbbaa") at the given alpha.
 */
public class OverlayConfig {
    public final boolean enabled;
    public final boolean animated;
    public final int inset;
    public final float alpha;
    public final String color;

    /**
     * Stores each value without checks; alpha is not clamped and the colour string is kept as
     * given.
     */
    public OverlayConfig(boolean enabled, boolean animated, int inset, float alpha, String color) {
        this.enabled = enabled;
        this.animated = animated;
        this.inset = inset;
        this.alpha = alpha;
        this.color = color;
    }
}
