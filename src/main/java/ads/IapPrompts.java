/*
 * Holds one shared flag. It is volatile, so a write on one thread is seen by readers on others.
 */
package ads;

/**
 * Whether purchase prompts may be shown in place of fullscreen ads; off until the store is
 * installed (PremiumObserver).
 */
public final class IapPrompts {
    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
