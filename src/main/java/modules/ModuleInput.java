package modules;

/**
 * Module with no members; the providers only check it for null. It is also input.ModuleInput.
 */
public class ModuleInput extends input.ModuleInput {
}
