/*
 * A fixed flag set at construction; suppressPromo returns it unchanged on every call.
 */
package promo;

/**
 * Whether this build keeps the cross-promotion and its fallback from showing at all.
 */
public final class PromoPolicy {
  private final boolean suppressed;

  public PromoPolicy(boolean suppressed) {
    this.suppressed = suppressed;
  }

  public boolean suppressPromo() {
    return suppressed;
  }
}
