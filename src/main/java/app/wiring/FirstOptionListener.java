package app.wiring;

import android.content.DialogInterface;

import id.Options;

/**
 * Runs the first option's action on the presenter's executor. The clicked index is ignored. An
 * empty item list throws.
 */
public final class FirstOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter activity;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogPresenter dialogPresenter = this.activity;
        Options options = this.options;
        dialogPresenter.executor.execute(options.items.get(0).action);
    }

    public FirstOptionListener(DialogPresenter dialogPresenter, Options options2) {
        this.activity = dialogPresenter;
        this.options = options2;
    }
}
