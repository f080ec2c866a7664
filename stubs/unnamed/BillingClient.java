// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing).
// No store exists here: the connection comes up at once for an account that has bought nothing,
// so a purchase flow ends unpaid and a purchases query answers only what the account owns
// (nothing, unless a test puts a purchase of its own there).
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class BillingClient {
    public static final HashMap<String, ArrayList> owned = new HashMap<>();
    public final ArrayList cachedEntries = new ArrayList();
    public AppSetCallback callback;

    public void startConnection(Object listener) {
        if (listener instanceof ConnectionTask) {
            ((ConnectionTask) listener).onBillingSetupFinished(new ResultStatus(0, ""));
        }
    }

    public void queryPurchases(BillingParams params, Object listener) {
        ArrayList found = new ArrayList(owned.getOrDefault(params.productType, new ArrayList()));
        if (listener instanceof BillingUpdatesHandler) {
            ((BillingUpdatesHandler) listener).onUpdated(new ResultStatus(0, ""), found);
        }
    }

    public void launchBillingFlow(Activity activity, String productId, String productType, BillingUpdatesHandler listener) {
        listener.onUpdated(new ResultStatus(1, "User canceled"), Collections.emptyList());
    }
}
