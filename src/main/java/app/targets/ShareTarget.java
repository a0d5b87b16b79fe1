package app.targets;

/**
 * Something a share can carry, an image or a text; the share calls pass none.
 */
public interface ShareTarget {
}
