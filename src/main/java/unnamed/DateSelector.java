/*
 * Runs the paywall's billing calls on one BillingConnection. The closed flag and the inProgress
 * state let only one purchase or restore run at a time. If the client is not connected, select and
 * restore start a connection, hand it a lambda that repeats the same call, and return. Once
 * connected, they set inProgress, clear the message and call the client. Both paths end in answer,
 * which clears inProgress and posts the purchases.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.jallevia.launcher.prime.PrimePaywallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The paywall's billing controller: queries the plans' products and the user's purchases, and
 * hands the purchase list that a purchase flow or a restore returns to the activity. Only a
 * purchase list from the billing client marks anything purchased.
 */
public final class DateSelector {
    public final PrimePaywallActivity purchaseHandler;
    public final List purchaseTypes;
    /**
     * Main-looper handler: tasks posted here run on the main thread, whichever thread queued them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BillingConnection billing = new BillingConnection(new BillingClient());
    /**
     * Starts as an empty map, so select reposts the constructor's ViewActionTask for a plan until
     * a map holding that plan is set.
     */
    public final ParcelableSnapshotMutableState quotes = new ParcelableSnapshotMutableState(Collections.emptyMap());
    public final ParcelableSnapshotMutableState message = new ParcelableSnapshotMutableState("");
    public final ParcelableSnapshotMutableState inProgress = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public boolean closed;

    public DateSelector(PrimePaywallActivity activity, List purchaseTypes) {
        this.purchaseHandler = activity;
        this.purchaseTypes = purchaseTypes;
        handler.post(new ViewActionTask(1, this));
    }

    public final Map getQuotes() {
        return (Map) quotes.getValue();
    }

    public final void select(PurchaseType purchaseType) {
        BillingConnection connection = billing;
        if (closed || (Boolean) inProgress.getValue()) {
            return;
        }
        if (!getQuotes().containsKey(purchaseType)) {
            handler.post(new ViewActionTask(1, this));
        }
        if (!connection.connected) {
            connection.client.startConnection(new ConnectionTask(4, connection, () -> select(purchaseType), false));
            return;
        }
        inProgress.setValue(Boolean.TRUE);
        message.setValue("");
        // LIFETIME is bought as a one-time "inapp" product; every other plan is bought as a "subs"
        // subscription.
        connection.client.launchBillingFlow(purchaseHandler, purchaseType.productId,
                purchaseType == PurchaseType.LIFETIME ? "inapp" : "subs", (BillingUpdatesHandler) this::answer);
    }

    public final void restore() {
        BillingConnection connection = billing;
        if (closed || (Boolean) inProgress.getValue()) {
            return;
        }
        if (!connection.connected) {
            message.setValue("Not purchased");
            connection.client.startConnection(new ConnectionTask(4, connection, this::restore, false));
            return;
        }
        inProgress.setValue(Boolean.TRUE);
        message.setValue("");
        // Queries one-time purchases first, then subscriptions inside that callback. The lists are
        // merged with one-time purchases first, and answer receives the subscription query's
        // result.
        connection.client.queryPurchases(new BillingParams("inapp"), (BillingUpdatesHandler) (result, oneTime) ->
                connection.client.queryPurchases(new BillingParams("subs"), (BillingUpdatesHandler) (result2, subscriptions) -> {
                    ArrayList purchases = new ArrayList(oneTime);
                    purchases.addAll(subscriptions);
                    answer(result2, purchases);
                }));
    }

    public final void answer(Object result, List purchases) {
        inProgress.setValue(Boolean.FALSE);
        boolean purchased = false;
        for (Object purchase : purchases) {
            // Any purchase in state 1 marks the list purchased. States [2, 1] give true; an empty
            // list gives false and sets the Not purchased message.
            purchased |= ((ProductItem) purchase).purchaseState() == 1;
        }
        if (!purchased) {
            message.setValue("Not purchased");
        }
        handler.post(new SwitchTask(0, this, purchases));
    }
}
