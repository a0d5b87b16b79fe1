package services;

/**
 * Plays the board's sounds. Only its type is named (by the board components).
 */
public class SoundPlayer implements db.Sound {
}
