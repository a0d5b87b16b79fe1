/*
 * Gives each board step a name, used as its toString, and a start method; subclasses call the
 * inherited finished() to report completion.
 */
package command;

import anim.BaseAnimation;

/**
 * A named step on the board; start() carries it out, and it reports its end as a BaseAnimation.
 */
public abstract class Command extends BaseAnimation {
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
