/*
 * Connects the two bus types by a cast, then posts through EventUtils.
 */
package android.support.v4.media;

import events.CodeEvent;
import events.EventSource;

import util.EventUtils;

public final class CodeEventPoster {

    /**
     * Same as EventUtils.post, for a bus held under the name event.EventSource; that name has no
     * post, and the bus behind it is always an events.EventSource.
     */
    @SuppressWarnings("unchecked")
    public static void post(int code, event.EventSource<? super CodeEvent> bus) {
        // Only the raw EventSource type is checked at run time, so a bus of any other class fails
        // right here with ClassCastException.
        EventUtils.post(code, (EventSource<? super CodeEvent>) bus);
    }
}
