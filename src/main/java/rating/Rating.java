package rating;

/**
 * A rating that ViewProviders kind 1 hands on unchanged; nothing in the app makes or reads one.
 */
public interface Rating {
}
