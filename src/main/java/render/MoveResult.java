package render;

import chessboard.RenderData;

/**
 * What a move changed, for its animation.
 */
public interface MoveResult extends RenderData {
}
