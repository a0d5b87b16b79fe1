package app.modules;

/**
 * Module with no members; ValueProvider kind 3 only checks it for null. modules.ModuleTarget
 * extends it, so the launcher's instance serves here too.
 */
public class ModuleTarget {
}
