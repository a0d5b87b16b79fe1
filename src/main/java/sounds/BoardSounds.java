package sounds;

/**
 * The board's sounds. Only its type is named (SwitchProvider passes one through).
 */
public class BoardSounds {
}
