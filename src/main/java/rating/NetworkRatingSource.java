/*
 * Integer rather than int, so that a missing rating can be null.
 */
package rating;

import com.rensalix.serializable.side.GameSide;

/**
 * A side's rating in online play, or null when it is not known.
 */
public interface NetworkRatingSource {
  Integer getRating(GameSide side);
}
