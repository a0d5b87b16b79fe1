/*
 * Unchecked, so rule checks can throw it without declaring it.
 */
package app.exception;

/**
 * A move that the rules do not allow.
 */
public class InvalidMoveException extends RuntimeException {
    public InvalidMoveException(String message) {
        super(message);
    }
}
