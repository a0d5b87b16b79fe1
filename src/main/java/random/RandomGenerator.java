/*
 * The int seed widens to long with its sign kept, so -1 becomes -1L.
 */
package random;

/**
 * State of the engine's linear congruential generator. The engine steps seed itself
 * (AbstractEngine), so only the seed is kept here.
 */
public class RandomGenerator {
  public long seed;

  public RandomGenerator(int seed) {
    this.seed = seed;
  }
}
