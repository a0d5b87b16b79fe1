package monitor;

/**
 * Watches the app's events; EventMonitor is the one.
 */
public interface Monitor {
}
