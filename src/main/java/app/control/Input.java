package app.control;

/** A match's input that GameFactory hands to app.match.Game. */
public interface Input {
}
