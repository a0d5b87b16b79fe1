package command;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import function.Supplier;

/**
 * Runs an action on an actor; both are asked for when the command starts. With optional set, a
 * missing actor is skipped; otherwise it is an error.
 */
public final class CompositeCommand extends ListenerCommand {
    public final Supplier target;
    public final Supplier action;
    public final boolean optional;

    public CompositeCommand(Supplier target, Supplier action, String name, boolean optional) {
        super(name);
        this.target = target;
        this.action = action;
        this.optional = optional;
    }

    public static CompositeCommand of(Supplier target, Supplier action, String name) {
        return new CompositeCommand(target, action, name, false);
    }

    @Override
    protected void execute() {
        Actor actor = (Actor) target.get();
        if (actor == null) {
            if (optional) {
                return;
            }
            throw new IllegalStateException("No actor for " + name);
        }
        actor.addAction((Action) action.get());
    }
}
