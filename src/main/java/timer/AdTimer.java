package timer;

/**
 * timing.AdTimer under the name the launcher uses; AdTimer.instance here is the same static field.
 */
public class AdTimer extends timing.AdTimer {
}
