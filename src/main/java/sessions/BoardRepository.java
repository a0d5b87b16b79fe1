package sessions;

/**
 * The boards a game session is handed (SessionFactoryProvider kind 1); no member of it is used.
 */
public class BoardRepository {
}
