package content;

/** Module with no members; ServiceBindingProvider only checks it for null. */
public class ScoreModule {
}
