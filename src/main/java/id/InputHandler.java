package id;

/**
 * The UI skin's holder under this package's name; app.input.InputHandler implements it, so one
 * instance serves callers of both names.
 */
public interface InputHandler {
}
