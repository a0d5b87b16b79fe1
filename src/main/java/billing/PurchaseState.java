package billing;

/**
 * The purchase state under this package's name; ads.PurchaseState implements it.
 */
public interface PurchaseState extends app.state.PurchaseState {
}
