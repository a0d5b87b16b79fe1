package replay;

/**
 * The replay's engine. The first commit names no member of it.
 */
public final class ReplayCore {
}
