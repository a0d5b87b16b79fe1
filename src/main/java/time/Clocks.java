/*
 * A class that cannot be instantiated; create gives the system clock in the default time zone.
 */
package time;

/**
 * Makes the clock source that time.Clock reads.
 */
public final class Clocks {
  private Clocks() {
  }

  public static java.time.Clock create() {
    return java.time.Clock.systemDefaultZone();
  }
}
