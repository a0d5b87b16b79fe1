package board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

/**
 * Contract for drawing a game side into a scene2d group, with a priority and a test of which sides
 * it accepts.
 */
public interface SideRenderer {
    int getPriority();

    void render(GameSide side, Group container);

    boolean accepts(GameSide side);
}
