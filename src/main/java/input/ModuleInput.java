package input;

/**
 * Module with no members; ModuleBindingProvider kind 3 only checks it for null. modules.ModuleInput
 * extends it, so one instance serves both names.
 */
public class ModuleInput {
}
