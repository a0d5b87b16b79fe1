/*
 * Pairs an executor for immediate work with a scheduled service for delayed work. It calls neither
 * itself, and both are kept as passed.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs work now on the executor or later on the scheduled service.
 */
public class Scheduler {
  public final Executor executor;
  public final ScheduledExecutorService scheduledService;

  public Scheduler(Executor executor, ScheduledExecutorService scheduledService) {
    this.executor = executor;
    this.scheduledService = scheduledService;
  }
}
