package command;

/**
 * A named step on the board; start() carries it out.
 */
public abstract class Command {
    public final String name;

    protected Command(String name) {
        this.name = name;
    }

    public abstract void start();

    @Override
    public String toString() {
        return name;
    }
}
