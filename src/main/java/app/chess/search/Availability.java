/*
 * Declares one check reporting whether something is currently available.
 */
package app.chess.search;

public interface Availability {
    boolean isAvailable();
}
