/*
 * Forwards to Textures.setTexture, so image code can set an Image actor's texture under this
 * class's name.
 */
package image;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import texture.Textures;

public final class ImageActors {

    /** Same as Textures.setTexture. */
    public static void setTexture(Image image, Texture texture) {
        Textures.setTexture(image, texture);
    }
}
