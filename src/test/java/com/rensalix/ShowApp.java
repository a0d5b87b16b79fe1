/*
 * Prints one snapshot per second of main-looper time for four seconds, so the change from the
 * splash to the game can be read in the output. Each snapshot walks the window's view tree and
 * then the stage's actor tree depth first, indenting two spaces per level. The test asserts
 * nothing and fails only if launching or printing throws.
 */
package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ui.AppAdapter;

/**
 * The host's part of the README's start command: Robolectric starts AndroidLauncher as Android
 * would (create, start, resume), the main looper runs the game's frames, and what the screen holds
 * is printed: the Android views, then the stage's actors.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
  @Test
  public void start() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // Each loop advances one second of frames before printing, so the output shows the screen at
    // 1, 2, 3 and 4 s.
    for (int second = 1; second <= 4; second++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      System.out.println("=== after " + second + " s ===");
      // The decor view is the root of the activity window, so every Android view on screen is
      // printed.
      print(launcher.getWindow().getDecorView(), "");
      System.out.println("stage:");
      // The stage root starts indented, setting it apart from the "stage:" heading.
      print(((AppAdapter) Gdx.app.getApplicationListener()).stage.getRoot(), "  ");
    }
  }

  private static void print(View view, String indent) {
    System.out.printf("%s%s id=%d %dx%d%n", indent, view.getClass().getName(), view.getId(),
        view.getWidth(), view.getHeight());
    // Only a ViewGroup has children, so the recursion stops at plain views.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  private static void print(Actor actor, String indent) {
    // Only Label and TextButton show text; every other actor prints an empty text part.
    String text = actor instanceof Label ? " text=\"" + ((Label) actor).getText() + "\""
        : actor instanceof TextButton ? " text=\"" + ((TextButton) actor).getText() + "\"" : "";
    // x and y are relative to the parent actor and are rounded to whole numbers; the name is
    // "null" when none was set.
    System.out.printf("%s%s name=%s%s at (%.0f, %.0f) size %.0fx%.0f%n", indent,
        actor.getClass().getSimpleName(), actor.getName(), text, actor.getX(), actor.getY(),
        actor.getWidth(), actor.getHeight());
    if (actor instanceof Group) {
      for (Actor child : ((Group) actor).getChildren()) {
        print(child, indent + "  ");
      }
    }
  }
}
