package modules;

/**
 * Module with no members, created by the launcher. It is also app.modules.ModuleTarget.
 */
public class ModuleTarget extends app.modules.ModuleTarget {
}
