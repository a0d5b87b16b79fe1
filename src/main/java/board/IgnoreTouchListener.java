/*
 * Returns false from every touch-down, so this listener never claims a touch.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class IgnoreTouchListener extends InputListener {
    public IgnoreTouchListener(BoardView board) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
