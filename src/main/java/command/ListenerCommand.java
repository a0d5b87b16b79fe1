/*
 * Guards a command's work with an optional callback check that runs before execute.
 */
package command;

import callback.LabelCallback;

/**
 * A command that can be bound to a board's piece generation: once bound, it does nothing if the
 * board's pieces were rebuilt after binding, and then ends at once.
 */
public abstract class ListenerCommand extends Command {
    public LabelCallback callback;

    protected ListenerCommand(String name) {
        super(name);
    }

    @Override
    public final void start() {
        // An unbound command (null callback) always runs; start is final so every subclass gets
        // this check, and execute must call finished itself.
        if (callback == null || callback.isCurrent()) {
            execute();
        } else {
            finished();
        }
    }

    protected abstract void execute();
}
