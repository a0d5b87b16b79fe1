package api;

/**
 * The settings holder under the name app.game.SettingsHolder implements; see app.control.Audio.
 */
public interface Audio extends audio.Audio {
}
