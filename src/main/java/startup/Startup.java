/*
 * Sets up one of three pieces of launcher work, chosen by kind when run is called. The constructor
 * only stores its arguments. Kind 2 runs a banner task at once. The other kinds add a lasting
 * listener to the event source, and that listener posts ad work to the activity's UI thread when
 * matching game events arrive.
 */
package startup;

import com.rensalix.AndroidLauncher.LauncherState;

import app.bridge.AdBannerTask;
import app.bridge.AdShowTask;
import events.BaseGameEvent;
import events.EventSource;
import events.EventType;

/**
 * Start-up work of the launcher, run on the executor, chosen by kind:
 * 2 sets up the banner (through AdShowTask, which moves to the UI thread);
 * 3 asks for a fullscreen ad each time a game on the game-state bus finishes;
 * 4 takes the banner away once the ads are bought or restored.
 */
public class Startup implements Runnable {
    public final LauncherState launcher;
    public final EventSource<?> source;
    public final int kind;

    public Startup(LauncherState launcher, EventSource<?> source, int kind) {
        this.launcher = launcher;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The task is called directly, not posted, so run returns only after the task's
                // own run returns.
                new AdShowTask(launcher, 1).run();
                return;
            case 3:
                // The listener stays on the source after run returns, so every finished game asks
                // for another ad.
                source.addListener(event -> {
                    if (event instanceof BaseGameEvent
                            && ((BaseGameEvent) event).getType() == EventType.GAME_FINISHED) {
                        launcher.activity.runOnUiThread(new AdShowTask(launcher, 0));
                    }
                });
                return;
            default:
                source.addListener(event -> {
                    // Any kind other than 2 or 3 takes this branch, and its events are ignored
                    // while launcher.adHolder is null.
                    if (!(event instanceof BaseGameEvent) || launcher.adHolder == null) {
                        return;
                    }
                    EventType type = ((BaseGameEvent) event).getType();
                    if (type == EventType.REMOVE_ADS_PURCHASED || type == EventType.REMOVE_ADS_RESTORED) {
                        launcher.activity.runOnUiThread(new AdBannerTask(launcher, 0));
                    }
                });
        }
    }
}
