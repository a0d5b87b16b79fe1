package logs;

/** The logger under the name ControllerProviders uses; its methods come from logging.Logger. */
public interface Logger extends logging.Logger {
}
