/*
 * Only narrows the source type to a BaseGameEvent bus; run is inherited, so kind selects the same
 * work as in Startup.
 */
package tasks;

import com.rensalix.AndroidLauncher.LauncherState;

import events.BaseGameEvent;
import events.EventSource;

import startup.Startup;

/**
 * Launcher work on the game-state bus under this package's name; what each kind does is in
 * Startup.
 */
public final class StateTask extends Startup {
    public StateTask(LauncherState launcher, EventSource<BaseGameEvent> gameState, int kind) {
        super(launcher, gameState, kind);
    }
}
