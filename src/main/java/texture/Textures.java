/*
 * Static helper that gives a scene2d Image a texture.
 */
package texture;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class Textures {

    /** Makes the image show the whole texture. */
    public static void setTexture(Image image, Texture texture) {
        // Each call wraps the texture in a new drawable, which replaces the image's earlier
        // drawable.
        image.setDrawable(new TextureRegionDrawable(texture));
    }
}
