/*
 * Builds a one-line status caption made of an opponent description followed by the game label in
 * parentheses. The description depends on the play mode and, in two-player mode, on the settings
 * type stored in the current GameSetup. Star descriptions come from the difficulty level itself
 * unless a non-default rendering configurator is installed for that case.
 */
package app.game;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

import api.GameInfo;
import i18n.Localizer;
import mode.PlayMode;

public class StatusTextProvider<COORD extends Coordinate>
        implements StatusProvider {

    public final GameInfo<COORD> gameInfo;
    public final SettingsHolder settingsHolder;
    public final PlayMode mode;
    public final Localizer resources;
    public final AIDifficultyRenderingConfigurator difficultyConfigurator;

    public StatusTextProvider(Localizer resources,
                       SettingsHolder settingsHolder,
                       GameInfo<COORD> gameInfo,
                       PlayMode mode,
                       AIDifficultyRenderingConfigurator difficultyConfigurator) {

        this.settingsHolder = settingsHolder;
        this.gameInfo = gameInfo;
        this.mode = mode;
        this.difficultyConfigurator = difficultyConfigurator;
        this.resources = resources;
    }

    @Override
    public String getDescription() {

        // Throws NullPointerException when the settings holder has no GameSetup yet, before any
        // text is built.
        GameSetup state = settingsHolder.getState();

        StringBuilder caption = new StringBuilder();

        // Describe the opponent based on the game mode
        if (mode == PlayMode.ONE_PLAYER) {

            AIDifficulty level = state.settings.getDifficulty();

            caption.append(level.getStarDescription());
        } else if (mode == PlayMode.TWO_PLAYER) {

            if (state.settings.getType() == GameSettingsType.ONE_PLAYER) {

                AIDifficulty level = state.settings.getDifficulty();

                // Only this branch asks the configurator; the one-player branch above always uses
                // the level's own star description.
                String value = (difficultyConfigurator instanceof DefaultAIDifficultyRenderingConfigurator) ?
                        level.getStarDescription() :
                        difficultyConfigurator.getDescription(level);

                caption.append(value);
            } else if (state.settings.getType() == GameSettingsType.TWO_PLAYER) {

                caption.append("2 Players");
            }
        }

        // The label suffix is added in every mode. Examples: in TWO_PLAYER mode with TWO_PLAYER
        // settings the result is "2 Players (label)", and in a mode matching neither branch it is
        // " (label)" with a leading space.
        caption.append(' ');
        caption.append('(');
        caption.append(gameInfo.getLabel());
        caption.append(')');

        return caption.toString();
    }
}
