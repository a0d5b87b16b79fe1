/*
 * Holds one switch, enabled, which is false until something sets it.
 */
package session;

/**
 * The launch session, held in the component container. The launcher switches it on.
 */
public class Session {
    public boolean enabled;
}
