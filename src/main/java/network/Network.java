package network;

/**
 * The network that ActivityProviders' default kind hands on unchanged; nothing in the app makes
 * or reads one.
 */
public interface Network {
}
