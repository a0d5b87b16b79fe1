package events;

/**
 * Tracking event chosen by kind: 3 the cross-promotion dialog was skipped and the app's own
 * upgrade prompt was shown instead.
 */
public final class PromoSkipped extends BaseGameEvent {
    public PromoSkipped(int kind) {
        super(typeOf(kind));
    }

    private static EventType typeOf(int kind) {
        if (kind == 3) {
            return EventType.UPGRADE_DIALOG_SHOWN;
        }
        throw new IllegalArgumentException("Unknown promo kind " + kind);
    }
}
