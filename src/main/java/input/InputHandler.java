package input;

/**
 * The holder of the UI skin under this package's name; app.input.InputHandler is one.
 */
public interface InputHandler {
}
