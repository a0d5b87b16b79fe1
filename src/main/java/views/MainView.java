package views;

/**
 * The main game view over two providers, resolved when the view needs them.
 */
public class MainView {
  public final we.a_2 first;
  public final we.a_2 second;

  public MainView(we.a_2 first, we.a_2 second) {
    this.first = first;
    this.second = second;
  }
}
