/*
 * A generated 1x1 white texture is tinted with the given colour, so the image shows one flat
 * colour however far it is stretched.
 */
package actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A rectangle of one colour at the given alpha, filling its bounds.
 */
public class ColorOverlay extends Image {

    public ColorOverlay(float alpha, Color color) {
        super(new TextureRegionDrawable(white()));
        // Image draws its drawable multiplied by the actor colour. White times the colour gives
        // the colour, and the alpha sets how opaque it is.
        setColor(color.r, color.g, color.b, alpha);
    }

    private static Texture white() {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        // The Texture keeps its own copy of the pixels, so the pixmap can be released straight
        // away.
        pixmap.dispose();
        return texture;
    }
}
