package settings;

/**
 * Where the game's settings are kept. Only its type is named so far (by the board components).
 */
public class GameSettingsStore {
}
