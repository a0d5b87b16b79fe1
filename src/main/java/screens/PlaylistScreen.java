/*
 * The constructor builds a one-pixel texture of the config colour once. Every refresh rebuilds all
 * the actors: the stretched background, then a centred table with one label per item and the open
 * and close buttons. Closing removes the root and then disposes that texture.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;
import java.util.Locale;

import app.layout.CellSize;
import contexts.ScreenContext;
import id.InputHandler;
import logging.Logger;
import logging.LoggerFactory;

/**
 * A playlist: its items over a background of the config's colour, a link that opens the
 * playlist's address (a view intent on Android), and a button that closes the screen.
 */
public class PlaylistScreen extends Screen {
  public final Logger log;
  public final app.input.InputHandler input;
  public final PlaylistConfig config;
  public final Texture background;

  public PlaylistScreen(LoggerFactory loggerFactory, AssetManager assets, InputHandler input,
      Locale locale, ScreenContext context, CellSize size, PlaylistConfig config) {
    super(context, size);
    this.log = loggerFactory.getLogger(PlaylistScreen.class);
    // The handler passed in must be an app.input.InputHandler, or this cast throws; its skin and
    // button style dress the labels and buttons.
    this.input = (app.input.InputHandler) input;
    this.config = config;
    // The pixmap only seeds the texture and is disposed as soon as the texture exists.
    Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
    pixmap.setColor(config.color);
    pixmap.fill();
    background = new Texture(pixmap);
    pixmap.dispose();
  }

  @Override
  public void refresh() {
    // Clearing first means repeated refreshes replace the actors instead of stacking them.
    root.clearChildren();
    Image fill = new Image(background);
    fill.setName("background");
    // The 1×1 texture stretched to the root's size fills the whole screen with the colour.
    fill.setSize(root.getWidth(), root.getHeight());
    root.addActor(fill);
    Table table = new Table();
    table.setFillParent(true);
    // String.valueOf shows a null item as "null" instead of throwing.
    for (Object item : config.items) {
      table.add(new Label(String.valueOf(item), input.skin)).row();
    }
    table.add(button("Open the playlist", () -> {
      log.info("Opening %s", config.url);
      // Gdx.net.openURI hands the address to the platform to open.
      Gdx.net.openURI(config.url);
    })).pad(8).row();
    table.add(button("Close", this::close)).pad(8);
    root.addActor(table);
  }

  @Override
  public void close() {
    // The root leaves the stage before the texture it draws is disposed.
    super.close();
    background.dispose();
  }

  /**
   * Each button is named by its text, so it can be found by that text on the stage.
   */
  private TextButton button(String text, Runnable action) {
    TextButton button = new TextButton(text, input.textButtonStyle);
    button.setName(text);
    button.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        action.run();
      }
    });
    return button;
  }

  /** What a playlist shows: its items, its background colour and its address. */
  public static final class PlaylistConfig {
    public final List items;
    public final Color color;
    public final String url;

    public PlaylistConfig(List items, Color color, String url) {
      this.items = items;
      this.color = color;
      this.url = url;
    }
  }
}
