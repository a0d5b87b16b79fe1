/*
 * Owns the AssetManager, a Fonts built on it, the skin, and the button, select box, check box and
 * scroll pane styles that widgets are made from. The fields are public and are filled from
 * outside. setupStyles registers the three derived styles by name, so it must run only after the
 * skin and those three styles are set.
 */
package app.input;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import app.fonts.Fonts;

/**
 * Holds the UI skin and the widget styles made from it. The skin and styles are null until
 * DispatchRunnable's skin-loading kind (any kind above 7) has run on this handler; that run ends
 * with setupStyles().
 */
public class InputHandler implements input.InputHandler, id.InputHandler {
  public final AssetManager assets;
  public final Fonts fonts;
  public Skin skin;
  public TextButton.TextButtonStyle textButtonStyle;
  public ImageButton.ImageButtonStyle imageButtonStyle;
  public TextButton.TextButtonStyle overStyle;
  public TextButton.TextButtonStyle pressedStyle;
  public TextButton.TextButtonStyle checkedStyle;
  public SelectBox.SelectBoxStyle selectBoxStyle;
  public CheckBox.CheckBoxStyle checkBoxStyle;
  public ScrollPane.ScrollPaneStyle scrollPaneStyle;

  /** The fonts are loaded through the same AssetManager as the skin. */
  public InputHandler(AssetManager assets) {
    this.assets = assets;
    // One AssetManager serves both fonts and skin, so Fonts is built here from it rather than
    // passed in.
    this.fonts = new Fonts(assets);
  }

  /**
   * Adds the three derived button styles to the skin under "over", "pressed" and "checked", so
   * that widgets can be made from the skin by those names.
   */
  public void setupStyles() {
    // A null skin throws NullPointerException, and Skin.add rejects a null style, so all three
    // styles must be set first. Adding under a name already used for the same type replaces the
    // earlier entry, so a second call only overwrites.
    skin.add("over", overStyle);
    skin.add("pressed", pressedStyle);
    skin.add("checked", checkedStyle);
  }
}
