/*
 * Checks which of eight sample events each predicate from EventTypeFilter, MessageTypeFilter and
 * StateTypeFilter accepts. Every filter is applied to every event, and the accepted class names go
 * into one list that a single assertion compares. Message kinds 0 to 10 and state kinds 0 to 7 are
 * covered, so the expected list has 3 + 11 + 8 = 22 entries, one per filter in that order.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;
import events.BoardUpdatedEvent;
import events.ErrorMessage;
import events.MoveEvent;
import events.PieceSetChangedEvent;
import events.ProgressMessage;
import events.ResultMessage;
import events.StateEvent;
import events.UndoEvent;

public class TypeFiltersTest {
  private static final List<Object> EVENTS = List.of(new BoardUpdatedEvent(),
      new PieceSetChangedEvent(), new MoveEvent(), new UndoEvent(), new StateEvent(),
      new ProgressMessage(), new ResultMessage(), new ErrorMessage());

  @Test
  public void eachFilterAcceptsItsEventsAndRefusesTheOthers() {
    List<String> accepted = new ArrayList<>();
    for (Predicate filter : new Predicate[] {EventTypeFilter.BOARD_EVENTS, EventTypeFilter.PIECE_EVENTS,
        EventTypeFilter.DRAWING_EVENTS}) {
      accepted.add(accepted(filter));
    }
    // Each message kind accepts exactly one sample event: for example, kind 0 accepts only
    // MoveEvent and kind 4 only ProgressMessage.
    for (int kind = 0; kind <= 10; kind++) {
      accepted.add(accepted(new MessageTypeFilter(kind)));
    }
    // State kinds likewise accept one event each: kind 0 takes ErrorMessage, and kinds 6 and 7
    // take ResultMessage.
    for (int kind = 0; kind <= 7; kind++) {
      accepted.add(accepted(new StateTypeFilter(kind)));
    }
    assertEquals(List.of("BoardUpdatedEvent", "BoardUpdatedEvent PieceSetChangedEvent",
        "PieceSetChangedEvent",
        "MoveEvent", "UndoEvent", "MoveEvent", "StateEvent", "ProgressMessage", "StateEvent",
        "StateEvent", "StateEvent", "PieceSetChangedEvent", "ResultMessage", "ResultMessage",
        "ErrorMessage", "StateEvent", "StateEvent", "MoveEvent", "StateEvent", "StateEvent",
        "ResultMessage", "ResultMessage"), accepted);
  }

  /** The events that the filter accepts; one of the other base type is refused by a throw. */
  @SuppressWarnings("unchecked")
  private static String accepted(Predicate filter) {
    List<String> names = new ArrayList<>();
    // The EVENTS order fixes the order of names inside one entry, which is why BoardUpdatedEvent
    // comes before PieceSetChangedEvent.
    for (Object event : EVENTS) {
      try {
        if (filter.apply(event)) {
          names.add(event.getClass().getSimpleName());
        }
      } catch (ClassCastException otherBaseType) {
        // refused
      }
    }
    return String.join(" ", names);
  }
}
