package app.difficulty;

/**
 * Difficulty settings handed to the Theme.
 */
public class DifficultyConfig {
}
