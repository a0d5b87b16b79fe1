package sensors;

/**
 * The binding GameProviders kind 2 passes through; no caller reads a member of it.
 */
public class Sensor {
}
