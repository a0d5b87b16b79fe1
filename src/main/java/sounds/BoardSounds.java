package sounds;

/**
 * The board's sounds. Only its type is named so far (SwitchProvider passes one through).
 */
public class BoardSounds {
}
