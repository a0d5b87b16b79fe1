/*
 * Runs one of several small UI and game actions, chosen by an integer kind, so a single Runnable
 * type can be handed to executors and the UI thread for many jobs. The constructor stores a target
 * and a kind. run switches on kind, casts target to the type that kind expects and acts on it.
 * Kinds 0 to 7 each have their own case, and every other value falls through to the skin and style
 * setup for an InputHandler. A target of the wrong type for its kind fails with a
 * ClassCastException when run executes.
 */
package app.bridge;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.side.GameSide;

import app.checks.Assertions;
import app.colors.Colors;
import app.events.ActionEvent;
import app.fonts.Fonts;
import app.input.InputHandler;
import app.links.LinkHandler;
import app.navigation.Navigator;
import app.palette.Palette;
import app.screens.QueuedListSource;
import app.screens.Screen;
import app.timer.TimerState;
import app.viewmodel.ViewModel;
import app.wiring.ShareDispatcher;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch of run; LinkHandler creates this class with kind 2 for share links.
   */
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) target;
        try {
          launcherState.update();
        } catch (RuntimeException e) {
          // A RuntimeException from update is caught here and its message is read and dropped, so
          // it does not leave run.
          e.getMessage();
        }
        return;
      case 1:
        ((ShareDispatcher) target).events.post(new ActionEvent(2));
        return;
      case 2:
        ((LinkHandler) target).deps.sharer.share(0L, null, null, null);
        return;
      case 3:
        ((Navigator) target).events.post(new ActionEvent(3));
        return;
      case 4:
        ((Screen) target).content.refresh();
        return;
      case 5:
        QueuedListSource source = (QueuedListSource) target;
        // Appends the value that current returns at this moment to queue; running it twice appends
        // twice.
        source.queue.add(source.current());
        return;
      case 6:
        ViewModel viewModel = (ViewModel) target;
        // Overwrites value on every run with the result of checking source.
        viewModel.value = Assertions.check(viewModel.source, "primitive");
        return;
      case 7:
        TimerState state7 = (TimerState) target;
        // The side is read once per run, and a null side skips the whole tick.
        GameSide side = state7.sideSource.get();
        // All four conditions must hold; if the timer is stopped, finished or its clock is not
        // ticking, nothing fires, not even the black indicator.
        if (state7.running && side != null && !state7.finished && state7.clock.isTicking()) {
          if (!state7.limits.isNoTimeLimitForSide(side)) {
            // Time is taken only from a side that has a limit.
            state7.limits.tickSecForSide(side);
          }
          // This check comes after the tick so that the second that reaches the limit is caught in
          // the same run; running is then cleared, so later runs skip the block.
          if (state7.isTimeUp()) {
            state7.white.display.fire();
            state7.running = false;
          }
          // Fires on every pass through the guarded block, including the pass that stopped the
          // timer.
          state7.black.indicator.fire();
        }
        return;
      default:
        InputHandler handler0 = (InputHandler) target;
        handler0.assets.load("neon-ui.json", Skin.class);
        // finishLoading blocks until the skin is loaded; AssetManager.get would throw if called
        // before that.
        handler0.assets.finishLoading();
        handler0.skin = handler0.assets.get("neon-ui.json");
        Fonts.scale(handler0.skin.get("font", BitmapFont.class), 1.0f);
        Fonts.scale(handler0.skin.get("font-over", BitmapFont.class), 1.0f);
        Fonts.scale(handler0.skin.get("font-pressed", BitmapFont.class), 1.0f);
        handler0.textButtonStyle = handler0.skin.get(TextButton.TextButtonStyle.class);
        // Styles returned by skin.get are the instances the skin holds, so these offsets apply to
        // every widget built from the skin's default TextButtonStyle.
        handler0.textButtonStyle.unpressedOffsetY = 8.0f;
        handler0.textButtonStyle.pressedOffsetY = 8.0f;
        handler0.textButtonStyle.checkedOffsetY = 8.0f;
        handler0.imageButtonStyle = handler0.skin.get(ImageButton.ImageButtonStyle.class);
        // The copy constructor gives separate style objects, so the changes below leave
        // textButtonStyle and the skin untouched; overStyle keeps the 8.0 offsets.
        handler0.overStyle = new TextButton.TextButtonStyle(handler0.textButtonStyle);
        handler0.pressedStyle = new TextButton.TextButtonStyle(handler0.textButtonStyle);
        handler0.pressedStyle.font = handler0.fonts.regular();
        handler0.pressedStyle.unpressedOffsetY = 0.0f;
        handler0.pressedStyle.pressedOffsetY = 0.0f;
        handler0.pressedStyle.checkedOffsetY = 0.0f;
        // Copied from pressedStyle, so it keeps the zero offsets and only swaps in the bold font.
        handler0.checkedStyle = new TextButton.TextButtonStyle(handler0.pressedStyle);
        handler0.checkedStyle.font = handler0.fonts.bold();
        new TextButton.TextButtonStyle(handler0.checkedStyle).fontColor = Colors.toColor(Palette.ACCENT);
        handler0.selectBoxStyle = handler0.skin.get(SelectBox.SelectBoxStyle.class);
        handler0.selectBoxStyle.font = handler0.fonts.bold();
        handler0.selectBoxStyle.listStyle.font = handler0.fonts.bold();
        handler0.selectBoxStyle.listStyle.selection.setTopHeight(20.0f);
        handler0.selectBoxStyle.listStyle.selection.setBottomHeight(20.0f);
        handler0.checkBoxStyle = handler0.skin.get(CheckBox.CheckBoxStyle.class);
        handler0.checkBoxStyle.font = handler0.fonts.bold();
        Slider.SliderStyle sliderStyle0 = handler0.skin.get("default-horizontal", Slider.SliderStyle.class);
        handler0.scrollPaneStyle = handler0.skin.get(ScrollPane.ScrollPaneStyle.class);
        // WindowStyle and LabelStyle are changed in place inside the skin rather than kept in
        // fields.
        handler0.skin.get(Window.WindowStyle.class).titleFont = handler0.fonts.bold();
        handler0.skin.get(Label.LabelStyle.class).font = handler0.fonts.bold();
        // Called last, after every style field above has been set.
        handler0.setupStyles();
    }
  }
}
