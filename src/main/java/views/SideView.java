/*
 * Keeps two raw providers and calls neither while constructing; their value types are not fixed
 * here.
 */
package views;

/**
 * The side panel view over two providers, resolved when the view needs them.
 */
public class SideView {
  public final javax.inject.Provider first;
  public final javax.inject.Provider second;

  public SideView(javax.inject.Provider first, javax.inject.Provider second) {
    this.first = first;
    this.second = second;
  }
}
