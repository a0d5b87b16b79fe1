/*
 * An image actor that the board draws above its pieces layer, showing the configured front
 * texture. toString names that texture for logging.
 */
package board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFrontImage extends Image {
    public final BoardView.BoardFactory config;

    public BoardFrontImage(BoardView board, Texture texture, BoardView.BoardFactory config) {
        super(texture);
        this.config = config;
    }

    @Override
    public String toString() {
        return "Board Front " + config.levelConfig.frontTextureName;
    }
}
