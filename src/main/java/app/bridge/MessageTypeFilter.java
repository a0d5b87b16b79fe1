/*
 * Guava Predicate that matches an event or message by class, with kind choosing the class; the
 * eleven shared constants cover kinds 0 to 10. Several kinds repeat a check. Kinds 0 and 2 both
 * match MoveEvent, and 3, 5, 6 and 7 match StateEvent. Kinds 9 and 10 match ResultMessage.
 */
package app.bridge;

import com.google.common.base.Predicate;

import events.BaseGameEvent;
import events.Message;
import events.MoveEvent;
import events.PieceSetChangedEvent;
import events.ProgressMessage;
import events.ResultMessage;
import events.StateEvent;
import events.UndoEvent;

public final class MessageTypeFilter implements Predicate {
    public static final MessageTypeFilter TYPE_0 = new MessageTypeFilter(0);
    public static final MessageTypeFilter TYPE_1 = new MessageTypeFilter(1);
    public static final MessageTypeFilter TYPE_2 = new MessageTypeFilter(2);
    public static final MessageTypeFilter TYPE_3 = new MessageTypeFilter(3);
    public static final MessageTypeFilter TYPE_4 = new MessageTypeFilter(4);
    public static final MessageTypeFilter TYPE_5 = new MessageTypeFilter(5);
    public static final MessageTypeFilter TYPE_6 = new MessageTypeFilter(6);
    public static final MessageTypeFilter TYPE_7 = new MessageTypeFilter(7);
    public static final MessageTypeFilter TYPE_8 = new MessageTypeFilter(8);
    public static final MessageTypeFilter TYPE_9 = new MessageTypeFilter(9);
    public static final MessageTypeFilter TYPE_10 = new MessageTypeFilter(10);
    // Selects which check apply() performs.
    public final int kind;
    public MessageTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        // Any kind not listed, including 10 and negatives, falls to default and matches
        // ResultMessage.
        switch (kind) {
            case 0:
                // The cast runs before instanceof, so a non-null argument that is not of the cast
                // type throws ClassCastException instead of returning false. Null returns false.
                return (BaseGameEvent) obj instanceof MoveEvent;
            case 1:
                return (BaseGameEvent) obj instanceof UndoEvent;
            case 2:
                return (BaseGameEvent) obj instanceof MoveEvent;
            case 3:
                return (Message) obj instanceof StateEvent;
            case 4:
                return (Message) obj instanceof ProgressMessage;
            case 5:
                return (Message) obj instanceof StateEvent;
            case 6:
                return (Message) obj instanceof StateEvent;
            case 7:
                return (Message) obj instanceof StateEvent;
            case 8:
                return (BaseGameEvent) obj instanceof PieceSetChangedEvent;
            case 9:
                return (Message) obj instanceof ResultMessage;
            default:
                return (Message) obj instanceof ResultMessage;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Delegates so that both predicate interfaces give the same answer.
        return apply(obj);
    }
}
