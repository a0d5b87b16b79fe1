/*
 * Holds three final fields copied from the constructor. The seconds are not checked, so zero or
 * negative values are kept as given, and enabled alone says whether the clock runs.
 */
package timer;

/**
 * The game clock's setting: whether it runs, and the seconds each side starts with (first, then
 * second side). The only setting made (ShellProvider kind 0) is off and zero, and shows no
 * meaning for its last two values, so they are not kept.
 */
public final class ClockConfig {
  public final boolean enabled;
  public final int firstSeconds;
  public final int secondSeconds;

  public ClockConfig(boolean enabled, int firstSeconds, int secondSeconds, int fourth, boolean fifth) {
    this.enabled = enabled;
    this.firstSeconds = firstSeconds;
    this.secondSeconds = secondSeconds;
  }
}
