/*
 * Holds the game event bus it is built with; it keeps no other state and declares no methods
 * itself.
 */
package app.navigation;

import events.BaseGameEvent;

/**
 * Moves between the app's screens; what it does is told on the event bus (DispatchRunnable kind 3
 * posts the menu-shown event through it).
 */
public class Navigator implements screens.Navigator {
  public final app.events.EventSource<BaseGameEvent> events;

  public Navigator(app.events.EventSource<BaseGameEvent> events) {
    this.events = events;
  }
}
