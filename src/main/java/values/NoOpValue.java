/*
 * An enum with a single constant, so every use shares the one INSTANCE.
 */
package values;

/** A value that stands for nothing; ShellProvider's default kind hands on its one instance. */
public enum NoOpValue {
    INSTANCE
}
