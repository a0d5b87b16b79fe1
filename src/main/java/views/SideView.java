package views;

/**
 * The side panel view over two providers, resolved when the view needs them.
 */
public class SideView {
  public final we.a_2 first;
  public final we.a_2 second;

  public SideView(we.a_2 first, we.a_2 second) {
    this.first = first;
    this.second = second;
  }
}
