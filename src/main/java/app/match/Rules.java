package app.match;

/** A match's rules that GameFactory hands to app.match.Game. */
public interface Rules {
}
