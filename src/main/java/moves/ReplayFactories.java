package moves;

/**
 * Factories for replaying a game's moves.
 */
public final class ReplayFactories {
  private ReplayFactories() {
  }

  /** Makes what a replay steps through; the first commit names no member of it. */
  public interface ReplayFactory {
  }
}
