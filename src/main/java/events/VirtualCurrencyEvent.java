/*
 * Stores both balances as given, without computing or checking the change; the type is always
 * VIRTUAL_CURRENCY, ordinal 18.
 */
package events;

/**
 * The player's coin balance changed from oldBalance to newBalance.
 */
public final class VirtualCurrencyEvent extends BaseGameEvent {
    public final int oldBalance;
    public final int newBalance;

    public VirtualCurrencyEvent(int oldBalance, int newBalance) {
        super(EventType.VIRTUAL_CURRENCY);
        this.oldBalance = oldBalance;
        this.newBalance = newBalance;
    }
}
