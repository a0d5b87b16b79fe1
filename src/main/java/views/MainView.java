/*
 * Stores two raw providers and calls neither in the constructor; their value types are not fixed
 * here.
 */
package views;

/**
 * The main game view over two providers, resolved when the view needs them.
 */
public class MainView {
  public final javax.inject.Provider first;
  public final javax.inject.Provider second;

  public MainView(javax.inject.Provider first, javax.inject.Provider second) {
    this.first = first;
    this.second = second;
  }
}
