package audio;

/**
 * The settings holder under the name EngineProviders uses; see app.control.Audio.
 */
public interface Audio extends app.control.Audio {
}
