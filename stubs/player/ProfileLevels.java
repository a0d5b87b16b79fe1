// Stand-in for the player's profile store, which keeps the levels that a running score reaches
// (outside this project: no level table exists in it). Every score is at one shared level, so a
// score gain never changes the level.
package player;

public final class ProfileLevels implements PlayerProvider {
    private final Level level = new Level("1");

    @Override
    public Level getLevel(long score) {
        return level;
    }
}
