/*
 * Click handler that hands the second option's action to the presenter's executor instead of
 * running it inside onClick.
 */
package app.wiring;

import android.content.DialogInterface;

import id.Options;

public final class SecondOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter presenter;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 1 needs at least two items, or get throws IndexOutOfBoundsException. The clicked
        // index i is ignored.
        presenter.executor.execute(options.items.get(1).action);
    }

    public SecondOptionListener(DialogPresenter dialogPresenter, Options options) {
        this.presenter = dialogPresenter;
        this.options = options;
    }
}
