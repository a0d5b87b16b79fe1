package players;

/**
 * Plays one side of a game; DefaultPlayerController is the computer's.
 */
public interface PlayerController extends Participant {
}
