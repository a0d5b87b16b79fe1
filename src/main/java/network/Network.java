package network;

/**
 * The network that ActivityProviders' default kind hands on unchanged; nothing in the repo makes
 * or reads one.
 */
public interface Network {
}
