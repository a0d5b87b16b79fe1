package modules;

/**
 * Module with no members, created by the launcher; TargetProvider only checks it for null.
 */
public class ModuleSource {
}
