/*
 * Maps its kind to a type in the constructor; any kind other than 3 throws
 * IllegalArgumentException, so no event is created.
 */
package events;

/**
 * Tracking event chosen by kind: 3 the cross-promotion dialog was shown.
 */
public final class PromoShown extends BaseGameEvent {
    public PromoShown(int kind) {
        super(typeOf(kind));
    }

    private static EventType typeOf(int kind) {
        if (kind == 3) {
            return EventType.HOUSE_ADS_DIALOG_SHOWN;
        }
        throw new IllegalArgumentException("Unknown promo kind " + kind);
    }
}
