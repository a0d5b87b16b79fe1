/*
 * Works like PromoShown but yields HOUSE_ADS_DIALOG_SKIPPED; the kind is checked in the
 * constructor, and every value but 3 throws.
 */
package events;

/**
 * Tracking event chosen by kind: 3 the cross-promotion dialog was not shown, and its fallback ran.
 */
public final class PromoSkipped extends BaseGameEvent {
    public PromoSkipped(int kind) {
        super(typeOf(kind));
    }

    private static EventType typeOf(int kind) {
        if (kind == 3) {
            return EventType.HOUSE_ADS_DIALOG_SKIPPED;
        }
        throw new IllegalArgumentException("Unknown promo kind " + kind);
    }
}
