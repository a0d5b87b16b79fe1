/*
 * Module with no members; SessionProvider only checks it for null.
 */
package app.wiring;

public class ScopeModule {
}
