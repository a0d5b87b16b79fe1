/*
 * Click handler that hands the first option's action to the presenter's executor, so the action
 * runs where that executor schedules it and not inside onClick.
 */
package app.wiring;

import android.content.DialogInterface;

import id.Options;

public final class FirstOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter presenter;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 needs options.items to be non-empty, or get throws IndexOutOfBoundsException.
        // The clicked index i is ignored.
        presenter.executor.execute(options.items.get(0).action);
    }

    public FirstOptionListener(DialogPresenter dialogPresenter, Options options) {
        this.presenter = dialogPresenter;
        this.options = options;
    }
}
