/*
 * A list of choices, each pairing a button label with the Runnable it runs; the list order is the
 * order the buttons appear in.
 */
package id;

import java.util.List;

/**
 * The choices of an option dialog, at most three, each shown as a button in order.
 */
public final class Options {
  public final List<Item> items;

  public Options(List<Item> items) {
    this.items = items;
  }

  /** One choice: its button's text and what it runs. */
  public static final class Item {
    public final String label;
    public final Runnable action;

    public Item(String label, Runnable action) {
      this.label = label;
      this.action = action;
    }
  }
}
