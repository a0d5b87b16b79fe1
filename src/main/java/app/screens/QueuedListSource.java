/*
 * Adds a FIFO queue beside the inherited current value; the queue starts empty and gives values
 * back in insertion order.
 */
package app.screens;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A current value (an observable.ListSource) with a queue of values kept from it:
 * DispatchRunnable kind 5 appends the current value to the queue.
 */
public class QueuedListSource<T> extends observable.ListSource<T> {
  /**
   * LinkedList accepts nulls, so a null current value can be queued.
   */
  public final Queue<T> queue = new LinkedList<>();
}
