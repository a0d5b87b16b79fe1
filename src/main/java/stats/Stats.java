package stats;

/** Game statistics that ChessProviders kind 2 hands on unchanged. */
public interface Stats {
}
