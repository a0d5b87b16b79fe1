/*
 * Guava Predicate with eight shared constants, one per kind from 0 to 7, each testing the
 * argument's class. Kind 0 matches ErrorMessage, and 1, 2, 4 and 5 match StateEvent. Kind 3
 * matches MoveEvent, while 6, 7 and any other kind match ResultMessage.
 */
package app.bridge;

import com.google.common.base.Predicate;

import events.BaseGameEvent;
import events.ErrorMessage;
import events.Message;
import events.MoveEvent;
import events.ResultMessage;
import events.StateEvent;

public final class StateTypeFilter implements Predicate {
    public static final StateTypeFilter TYPE_0 = new StateTypeFilter(0);
    public static final StateTypeFilter TYPE_1 = new StateTypeFilter(1);
    public static final StateTypeFilter TYPE_2 = new StateTypeFilter(2);
    public static final StateTypeFilter TYPE_3 = new StateTypeFilter(3);
    public static final StateTypeFilter TYPE_4 = new StateTypeFilter(4);
    public static final StateTypeFilter TYPE_5 = new StateTypeFilter(5);
    public static final StateTypeFilter TYPE_6 = new StateTypeFilter(6);
    public static final StateTypeFilter TYPE_7 = new StateTypeFilter(7);
    // Selects which check apply() performs.
    public final int kind;
    public StateTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (kind) {
            case 0:
                return (Message) obj instanceof ErrorMessage;
            case 1:
                return (Message) obj instanceof StateEvent;
            case 2:
                return (Message) obj instanceof StateEvent;
            case 3:
                // Only this kind casts to BaseGameEvent; the others cast to Message. A non-null
                // argument that fails its cast throws ClassCastException rather than giving false.
                return (BaseGameEvent) obj instanceof MoveEvent;
            case 4:
                return (Message) obj instanceof StateEvent;
            case 5:
                return (Message) obj instanceof StateEvent;
            case 6:
                return (Message) obj instanceof ResultMessage;
            default:
                return (Message) obj instanceof ResultMessage;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Forwards to apply so that both predicate interfaces give the same result.
        return apply(obj);
    }
}
