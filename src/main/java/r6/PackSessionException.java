/*
 * Unchecked, so it needs no throws clause; the failing session's id travels with the message.
 */
package r6;

/** An asset-pack session could not be handled; sessionId is the session's id. */
public class PackSessionException extends RuntimeException {
    public final int sessionId;

    public PackSessionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
