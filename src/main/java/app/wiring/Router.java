package app.wiring;

/** The router that ControllerProviders hands on unchanged; the launcher's routing.Router is one. */
public interface Router {
}
