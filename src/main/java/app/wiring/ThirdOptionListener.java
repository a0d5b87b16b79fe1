package app.wiring;

import android.content.DialogInterface;

import id.Options;

/**
 * Runs the third option's action on the presenter's executor. The clicked index is ignored. Fewer
 * than three items throws.
 */
public final class ThirdOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter activity;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogPresenter dialogPresenter = this.activity;
        Options options = this.options;
        dialogPresenter.executor.execute(options.items.get(2).action);
    }

    public ThirdOptionListener(DialogPresenter dialogPresenter, Options options2) {
        this.activity = dialogPresenter;
        this.options = options2;
    }
}
