package ads;

/**
 * What the launcher keeps of the ads; AdManager is the one implementation.
 */
public interface AdHolder {
}
