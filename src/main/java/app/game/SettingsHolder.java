/*
 * Holds the current GameSetup in a public mutable field; reading it through getState or
 * getSettings throws NullPointerException until that field has been assigned.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Objects;

import api.Audio;

public class SettingsHolder implements Audio {

    public GameSetup settings;

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return getState().settings;
    }

    public GameSetup getState() {
        return Objects.requireNonNull(this.settings);
    }
}
