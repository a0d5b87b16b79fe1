package timing;

/**
 * A source of regular ticks.
 */
public interface Ticker extends app.control.Ticker {
}
