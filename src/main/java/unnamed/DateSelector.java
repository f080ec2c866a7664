package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.jallevia.launcher.prime.PrimePaywallActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The paywall's billing controller: queries the plans' products and the user's purchases, and
 * hands a returned purchase list to the activity. Only a purchase list from the billing client
 * marks anything purchased.
 */
public final class DateSelector {
    public final PrimePaywallActivity purchaseHandler;
    public final List purchaseTypes;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BillingConnection billing = new BillingConnection(new BillingClient());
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
        if (closed) {
            return;
        }
        if (!getQuotes().containsKey(purchaseType)) {
            handler.post(new ViewActionTask(1, this));
        }
        message.setValue("Not purchased");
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
        BillingUpdatesHandler listener = (result, purchases) -> {
            inProgress.setValue(Boolean.FALSE);
            handler.post(new SwitchTask(0, this, purchases));
        };
        connection.client.queryPurchases(new BillingParams("inapp"), listener);
        connection.client.queryPurchases(new BillingParams("subs"), listener);
    }
}
