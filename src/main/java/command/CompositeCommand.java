/*
 * Runs a libGDX action on an actor and reports completion when the action ends. Both suppliers are
 * called only in execute, so the actor and the action are chosen when the command starts, not when
 * it is built. The action is wrapped in a DelegateAction whose delegate calls finished() once the
 * inner action is done.
 */
package command;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;

import function.Supplier;

/**
 * Runs an action on an actor; both are asked for when the command starts. With optional set, a
 * missing actor is skipped (the command ends at once); otherwise it is an error.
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
        // Commands built here are never optional, so a missing actor throws.
        return new CompositeCommand(target, action, name, false);
    }

    @Override
    protected void execute() {
        Actor actor = (Actor) target.get();
        if (actor == null) {
            if (optional) {
                finished();
                return;
            }
            throw new IllegalStateException("No actor for " + name);
        }
        // The command ends when its action does, even an action that takes the actor off the stage.
        DelegateAction whole = new DelegateAction() {
            @Override
            protected boolean delegate(float delta) {
                // Returning false keeps the wrapper on the actor for the next frame; returning
                // true tells the actor to drop it.
                if (!getAction().act(delta)) {
                    return false;
                }
                finished();
                return true;
            }
        };
        whole.setAction((Action) action.get());
        actor.addAction(whole);
    }
}
