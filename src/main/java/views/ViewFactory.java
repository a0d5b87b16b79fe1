package views;

/**
 * Makes the board's views. Only its type is named so far (by the board components).
 */
public class ViewFactory {
}
