package app.timing;

/** A match's timer under the name GameFactory uses; timer.GameTimer is one. */
public interface Timer {
}
