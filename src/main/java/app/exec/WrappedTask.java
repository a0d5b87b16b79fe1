/*
 * Decorates a Runnable so that a failure ends in a log line; owner, task and kind are all fixed at
 * construction.
 */
package app.exec;

import app.links.LinkHandler;
import app.logging.FormattingLogger;

/**
 * Runs one of LinkHandler's tasks on the executor (kind 7, the only kind made). A
 * RuntimeException from the task is logged on the handler's logger instead of reaching the
 * executor, so one failed link leaves the executor's thread to the next task.
 */
public final class WrappedTask implements Runnable {
  public final Object owner;
  public final Runnable task;
  public final int kind;

  public WrappedTask(Object owner, Runnable task, int kind) {
    this.owner = owner;
    this.task = task;
    this.kind = kind;
  }

  @Override
  public void run() {
    // Only RuntimeException is caught; an Error still reaches the executor.
    try {
      task.run();
    } catch (RuntimeException e) {
      ((FormattingLogger) ((LinkHandler) owner).log).warn("Link task failed: %s", e.toString());
    }
  }
}
