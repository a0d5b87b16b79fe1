package app.wiring;

/**
 * Module with no members. The game providers (GameProviders, EngineProviders, ReplayProviders and
 * others) only check it for null.
 */
public class GameType {
}
