package app.inventory;

/**
 * The player's store items, as StoreController holds them; no member of it is used.
 */
public class Inventory {
}
