/*
 * Chaining with then builds a larger step without starting anything; only start runs it.
 */
package anim;

/**
 * A step on the board that may take time: start begins it, and then gives a step that runs this
 * one and, once it has ended, next.
 */
public interface Animation {
    Animation then(Animation next);

    void start();
}
