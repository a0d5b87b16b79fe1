/*
 * Click handler that hands the third option's action to the presenter's executor instead of
 * running it inside onClick.
 */
package app.wiring;

import android.content.DialogInterface;

import id.Options;

public final class ThirdOptionListener implements DialogInterface.OnClickListener {
    public final DialogPresenter presenter;
    public final Options options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 2 needs at least three items, or get throws IndexOutOfBoundsException. The clicked
        // index i is ignored.
        presenter.executor.execute(options.items.get(2).action);
    }

    public ThirdOptionListener(DialogPresenter dialogPresenter, Options options) {
        this.presenter = dialogPresenter;
        this.options = options;
    }
}
