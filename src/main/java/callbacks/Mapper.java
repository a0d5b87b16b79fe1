/*
 * Serves as both an activity-result callback and an observer. The activity-result side only logs,
 * whatever the kind. The observer side dispatches on the kind fixed at construction and writes the
 * observed value into fields of the target. Subclasses only rename it, so they behave the same.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import board.BoardView;
import chessboard.AnimatedBoardView;
import chessboard.HintLayer;
import observable.Observer;

/**
 * Callback chosen by kind. Kind 8: the launcher's notification-permission result, which is only
 * logged; the system keeps the grant. Kinds 10 and 11 observe the board presenter and attach it
 * to a HintLayer (10) or an AnimatedBoardView (11), which work only once attached.
 */
public class Mapper implements ActivityResultCallback<Boolean>, Observer<Object> {
    public final Object target;
    public final int kind;

    public Mapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.i("Permission", "Notification permission granted: " + granted);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 10:
                // The target must be a HintLayer and the value a BoardView or null, or the casts
                // throw ClassCastException.
                HintLayer<?, ?> hints = (HintLayer<?, ?>) target;
                hints.board = (BoardView<?>) value;
                // A null value detaches: the board reference is cleared and the layer is turned
                // off.
                hints.enabled = value != null;
                return;
            case 11:
                AnimatedBoardView<?, ?, ?> view = (AnimatedBoardView<?, ?, ?>) target;
                view.renderer = (BoardView<?>) value;
                // As with kind 10, ready follows whether a renderer is attached.
                view.ready = value != null;
                return;
            default:
                // Nothing in the program says what this kind does with a value.
                throw new UnsupportedOperationException("Kind " + kind + " takes no value");
        }
    }
}
