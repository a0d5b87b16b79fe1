/*
 * Builds a CodeEvent from a code and posts it; the bus may take any supertype of CodeEvent.
 */
package util;

import events.CodeEvent;
import events.EventSource;

public final class EventUtils {

    /** Posts a CodeEvent with the code on the bus. */
    public static void post(int code, EventSource<? super CodeEvent> bus) {
        bus.post(new CodeEvent(code));
    }
}
