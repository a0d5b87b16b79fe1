package sources;

import com.rensalix.serializable.move.PieceMove;

import boards.BoardSpec;

/**
 * The board of a game, served as its board spec (app.wiring.BoardFactory returns it for every
 * dimension). app.boards.BoardSource extends it.
 */
public interface BoardSource extends BoardSpec<PieceMove> {
}
