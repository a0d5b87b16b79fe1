/*
 * Contract for drawing render data; in AnimatedBoardView the runnable runs once the whole
 * animation finishes.
 */
package chessboard;

public interface Renderer<RENDER extends RenderData> {
    void render(RENDER renderData, Runnable runnable);
}
