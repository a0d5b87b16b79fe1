/*
 * Holds a single int kind that selects the fallback binding.
 */
package content;

/** What the skin module binds for a platform that has no binding of its own. */
public final class PlatformFallback {
    public final int kind;

    public PlatformFallback(int kind) {
        this.kind = kind;
    }
}
