/*
 * Adds nothing to SimpleCommand; the runnable and the name are passed straight through.
 */
package anim;

import command.SimpleCommand;

/**
 * A step that runs a Runnable, as SimpleCommand.
 */
public class RunnableStep extends SimpleCommand {
    public RunnableStep(Runnable runnable, String name) {
        super(runnable, name);
    }
}
