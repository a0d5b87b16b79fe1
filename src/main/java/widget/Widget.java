package widget;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Base of the board presenters and hosts: a scene2d group, so layers and hints are added to it as
 * child actors.
 */
public abstract class Widget extends Group {
}
