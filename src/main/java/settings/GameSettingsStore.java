package settings;

/**
 * Where the game's settings are kept. Only its type is named (by the board components).
 */
public class GameSettingsStore {
}
