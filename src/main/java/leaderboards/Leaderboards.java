package leaderboards;

/** The game-services leaderboards that ChessProviders kind 3 hands on unchanged. */
public interface Leaderboards {
}
