/*
 * Holds only a level name and defines no equals, so two levels are equal only when they are the
 * same object.
 */
package player;

/**
 * A player level, such as the one a running score has reached.
 */
public final class Level {
    public final String name;

    public Level(String name) {
        this.name = name;
    }
}
