package vibration;

/** Vibration, under the name ChessProviders kind 4 uses; it is haptic feedback. */
public interface Vibration extends haptics.Haptics {
}
