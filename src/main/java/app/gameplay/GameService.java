package app.gameplay;

/**
 * The game-services binding (SplashFactory id 3 passes an implementation through).
 */
public interface GameService {
}
