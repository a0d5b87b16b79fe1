/*
 * Extends notifications.Notifier with one method for a delayed, titled message.
 */
package app.notify;

/**
 * Shows the player a notification with a title and text once delayMillis have passed.
 */
public interface Notifier extends notifications.Notifier {
  void send(String title, String text, long delayMillis);
}
