package app.random;

import java.util.Random;

/**
 * The app's source of random numbers; java.util.Random does the work.
 */
public class Randomizer extends Random {
}
