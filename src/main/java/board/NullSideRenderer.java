/*
 * Side renderer that accepts no side, draws nothing when asked, and reports priority 1.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

public class NullSideRenderer implements SideRenderer {
    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void render(GameSide side, Group container) {

    }

    @Override
    public boolean accepts(GameSide side) {
        return false;
    }
}
