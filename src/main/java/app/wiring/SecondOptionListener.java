package app.wiring;

import android.content.DialogInterface;

import id.Options;

/**
 * Runs the second option's action on the presenter's executor. Options must hold at least two
 * items, or the click throws.
 */
public final class SecondOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter activity;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogPresenter dialogPresenter = this.activity;
        Options options = this.options;
        // The clicked index is ignored, so this listener always uses item 1.
        dialogPresenter.executor.execute(options.items.get(1).action);
    }

    public SecondOptionListener(DialogPresenter dialogPresenter, Options options2) {
        this.activity = dialogPresenter;
        this.options = options2;
    }
}
