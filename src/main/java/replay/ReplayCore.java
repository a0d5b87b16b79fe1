package replay;

/**
 * The replay's engine. No member of it is named.
 */
public final class ReplayCore {
}
