/*
 * Shows slide 0 first. Each click on root, which bubbles up from the slide image, advances through
 * next, which either redraws the screen or closes it. Slide textures load on demand, one at a
 * time, through the shared asset manager.
 */
package screens;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;

import app.layout.CellSize;
import contexts.ScreenContext;

/**
 * The tutorial: its slide images one at a time, each filling the screen. A touch shows the next
 * slide; a touch on the last closes the tutorial.
 */
public class TutorialScreen extends Screen {
  public final AssetManager assets;
  public final List<String> slides;
  /** The index of the slide on show. */
  public int current;

  public TutorialScreen(ScreenContext context, CellSize size, AssetManager assets,
      List<String> slides) {
    super(context, size);
    this.assets = assets;
    this.slides = slides;
    root.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        next();
      }
    });
  }

  public void next() {
    current++;
    // With three slides, clicks take current to 1, then 2, then 3, and the third click closes the
    // screen.
    if (current < slides.size()) {
      refresh();
    } else {
      close();
    }
  }

  @Override
  public void refresh() {
    // With an empty list, the first refresh throws, because get(0) is out of range.
    String name = slides.get(current);
    // finishLoadingAsset blocks until this one texture is loaded, so the image can be built at
    // once; a slide that is already loaded is reused.
    if (!assets.isLoaded(name)) {
      assets.load(name, Texture.class);
      assets.finishLoadingAsset(name);
    }
    Image slide = new Image(assets.get(name, Texture.class));
    slide.setName(name);
    slide.setSize(root.getWidth(), root.getHeight());
    // The old slide is cleared only after the new texture is ready; then the single new image is
    // added.
    root.clearChildren();
    root.addActor(slide);
  }
}
