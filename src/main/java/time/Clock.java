/*
 * Keeps its java.time source in a public final field and adds no logic of its own.
 */
package time;

/**
 * The app's clock over a java.time clock source (ServiceModule kind 0 builds it from
 * Clocks.create()). It is the app.clock.Clock that ServiceFactory hands to GameStateStore.
 */
public class Clock implements app.clock.Clock {
  public final java.time.Clock source;

  public Clock(java.time.Clock source) {
    this.source = source;
  }
}
