package android.support.v4.media;

import events.CodeEvent;
import events.EventSource;

import util.EventUtils;

public final class a_2 {

    /** Same as EventUtils.post: posts a CodeEvent with the code on the bus. */
    public static void i(int code, EventSource<? super CodeEvent> bus) {
        EventUtils.post(code, bus);
    }

    /**
     * Same as i, for a bus held under the name event.EventSource; that name has no post, and the
     * bus behind it is always an events.EventSource.
     */
    @SuppressWarnings("unchecked")
    public static void j(int code, event.EventSource<? super CodeEvent> bus) {
        EventUtils.post(code, (EventSource<? super CodeEvent>) bus);
    }
}
