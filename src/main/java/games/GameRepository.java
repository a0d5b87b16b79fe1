package games;

/**
 * The store of saved games that the computer-player factory (app.wiring.SessionFactory) is handed;
 * no member of it is used.
 */
public class GameRepository {
}
