package moves;

/**
 * Factories for replaying a game's moves.
 */
public final class ReplayFactories {
  /**
   * Private constructor: the class only namespaces ReplayFactory and is never instantiated.
   */
  private ReplayFactories() {
  }

  /** Makes what a replay steps through; no member of it is named. */
  public interface ReplayFactory {
  }
}
