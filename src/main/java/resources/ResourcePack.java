package resources;

/**
 * The app's resources. Only its type is named (SwitchProvider passes one through).
 */
public class ResourcePack {
}
