package app.wiring;

/**
 * Module with no members. ChessMoveProvider only checks it for null.
 */
public class EmptyModule {
}
