package notifications;

/** The notifier under the name ManagerProviders uses; every app.notify.Notifier is one. */
public interface Notifier {
}
