package app.wiring;

/**
 * Module with no members. PlayerControllerFactoryProvider only checks it for null.
 */
public class EmptyModule {
}
