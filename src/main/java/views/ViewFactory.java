package views;

/**
 * Makes the board's views. Only its type is named (by the board components).
 */
public class ViewFactory {
}
