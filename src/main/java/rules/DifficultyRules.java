package rules;

/**
 * The difficulty rules under the name app.wiring.DifficultySettings implements; the members are
 * declared in difficulty.DifficultyRules.
 */
public interface DifficultyRules extends difficulty.DifficultyRules {
}
