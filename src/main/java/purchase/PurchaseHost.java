package purchase;

/**
 * Module with no members; ActivityServiceProvider's tier binding only checks it for null.
 */
public class PurchaseHost {
}
