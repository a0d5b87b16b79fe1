package haptics;

/** The device's haptic feedback, which ManagerProviders kind 2 hands on unchanged. */
public interface Haptics {
}
