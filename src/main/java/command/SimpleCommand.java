/*
 * Wraps a Runnable as a command that finishes right after the Runnable runs.
 */
package command;

/**
 * A command that runs a Runnable.
 */
public class SimpleCommand extends Command {
    public final Runnable runnable;

    public SimpleCommand(Runnable runnable, String name) {
        super(name);
        this.runnable = runnable;
    }

    @Override
    public void start() {
        // If run throws, finished is never reached.
        runnable.run();
        finished();
    }
}
