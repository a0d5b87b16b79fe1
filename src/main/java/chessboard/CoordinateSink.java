/*
 * Receiver for a selected coordinate and for a request to drop the selection.
 */
package chessboard;

import com.rensalix.serializable.tile.Coordinate;

public interface CoordinateSink<COORD extends Coordinate> {

    void select(COORD coordinate);

    void clear();
}
