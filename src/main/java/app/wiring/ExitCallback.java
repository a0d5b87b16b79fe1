/*
 * Contract for a pause hook and an exit request, implemented by ExitHandler.
 */
package app.wiring;

public interface ExitCallback {
  void onPause();

  void exit();
}
