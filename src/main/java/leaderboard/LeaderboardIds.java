package leaderboard;

import java.util.List;

/** The game-services leaderboard ids, in the order they are given. */
public final class LeaderboardIds {
    public final List<String> ids;

    public LeaderboardIds(String first, String second, String third) {
        // List.of gives an unmodifiable list and throws NullPointerException if any id is null.
        this.ids = List.of(first, second, third);
    }
}
