package resources;

/**
 * The app's resources. Only its type is named so far (SwitchProvider passes one through).
 */
public class ResourcePack {
}
