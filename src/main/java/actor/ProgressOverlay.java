/*
 * Starts as an opaque white ColorOverlay. A caller sets playing and then calls update, which
 * starts, restarts or stops the pulse.
 */
package actor;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import logging.Logger;
import logging.LoggerFactory;

/**
 * The board frame that shows work in progress: while playing it pulses, otherwise it is steady.
 * update() applies the playing flag.
 */
public class ProgressOverlay extends ColorOverlay {
    public final AssetManager assets;
    public final Logger logger;
    public final float inset;
    public boolean playing;

    public ProgressOverlay(AssetManager assets, LoggerFactory loggerFactory, float inset) {
        super(1f, Color.WHITE);
        this.assets = assets;
        this.logger = loggerFactory.getLogger(ProgressOverlay.class);
        this.inset = inset;
    }

    public void update() {
        logger.debug("Progress overlay playing %s", playing);
        // Drops any pulse already running and puts alpha back to 1. Because of this, two update
        // calls never stack two pulses, and stopping leaves the frame fully visible.
        clearActions();
        getColor().a = 1f;
        if (playing) {
            // One cycle lasts one second: half a second fading to alpha 0.3, then half a second
            // back to 1. It repeats until the next update.
            addAction(Actions.forever(Actions.sequence(
                    Actions.alpha(0.3f, 0.5f), Actions.alpha(1f, 0.5f))));
        }
    }
}
