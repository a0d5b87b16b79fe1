package lazy;

import function.Supplier;

/**
 * A value worked out only when get is called; it is a Supplier, so it passes wherever one is
 * taken.
 */
public interface LazyValue extends Supplier {
}
