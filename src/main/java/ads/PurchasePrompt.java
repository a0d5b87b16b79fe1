/*
 * Nothing here waits for the purchase. Buy only starts it, and the result arrives later through
 * the store's observer.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.badlogic.gdx.pay.PurchaseManager;

/**
 * A plain dialog that offers the premium product: Buy starts the purchase, whose outcome goes to
 * the store's PurchaseObserver; onDone runs when the dialog is closed either way.
 */
public final class PurchasePrompt implements IapPrompt {
    public final PurchaseManager purchaseManager;
    public final String identifier;

    public PurchasePrompt(PurchaseManager purchaseManager, String identifier) {
        this.purchaseManager = purchaseManager;
        this.identifier = identifier;
    }

    @Override
    public void showPrompt(Activity host, Runnable onDone) {
        // Dismissal covers Buy, Close, back and a tap outside, so onDone runs once each time the
        // dialog goes away. Close has no listener of its own because dismissing is all it does.
        new AlertDialog.Builder(host)
                .setTitle("Premium")
                .setMessage("Play without ads.")
                .setPositiveButton("Buy", (dialog, which) -> purchaseManager.purchase(identifier))
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> onDone.run())
                .show();
    }
}
