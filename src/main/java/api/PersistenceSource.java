/*
 * serialize gives the whole current game as one byte array.
 */
package api;

/**
 * The current game as bytes, for saving or sending.
 */
public interface PersistenceSource {
  byte[] serialize();
}
