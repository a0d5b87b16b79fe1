/*
 * Passes its three arguments unchanged to CompositeCommand.of.
 */
package anim;

import command.Command;
import command.CompositeCommand;
import function.Supplier;
import lazy.LazyValue;

public final class CallbackAnimation {

    /** Runs the action that action gives on the actor that target gives, as CompositeCommand. */
    public static Command create(LazyValue target, Supplier action, String name) {
        return CompositeCommand.of(target, action, name);
    }
}
