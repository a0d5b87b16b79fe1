/*
 * An immutable record of one activity result and the source it came through; the fields are stored
 * as given, and Android may pass null data.
 */
package game;

import android.content.Intent;

/**
 * One activity result, as forwarded to the move source's dispatcher.
 */
public final class ActivityResultEvent {
    public final ChessMoveSource source;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(ChessMoveSource source, int requestCode, int resultCode, Intent data) {
        this.source = source;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
