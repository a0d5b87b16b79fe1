package androidx.activity;

import events.CodeEvent;
import events.EventSource;

import util.EventUtils;

public final class e_2 {

    /** Same as EventUtils.post: posts a CodeEvent with the code on the bus. */
    public static void i(int code, EventSource<? super CodeEvent> bus) {
        EventUtils.post(code, bus);
    }
}
