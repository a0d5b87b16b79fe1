/*
 * Runs a task and then fires ScreenEvent(9) on the owning StoreController's events; if the task
 * throws, no event fires.
 */
package app.wiring;

import app.events.ScreenEvent;

public class PostRunnable implements Runnable {
  public final StoreController owner;
  public final Runnable task;

  public PostRunnable(StoreController owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    task.run();
    owner.events.fire(new ScreenEvent(9));
  }
}
