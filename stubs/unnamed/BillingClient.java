// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing).
// No store exists here: the connection comes up at once for an account that has bought nothing,
// so a purchase flow ends unpaid and a purchases query finds none. Only test code sets paid.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static boolean paid;
    public static final ArrayList<StorePurchase> owned = new ArrayList<>();
    public final ArrayList cachedEntries = new ArrayList();
    public AppSetCallback callback;

    public void startConnection(Object listener) {
        if (listener instanceof ConnectionTask) {
            ((ConnectionTask) listener).onBillingSetupFinished(new ResultStatus(0, ""));
        }
    }

    public void queryPurchases(BillingParams params, Object listener) {
        ArrayList found = new ArrayList();
        for (StorePurchase purchase : owned) {
            if (purchase.productType.equals(params.productType)) {
                found.add(purchase);
            }
        }
        if (listener instanceof BillingUpdatesHandler) {
            ((BillingUpdatesHandler) listener).onUpdated(new ResultStatus(0, ""), found);
        }
    }

    public void launchBillingFlow(Activity activity, String productId, String productType, BillingUpdatesHandler listener) {
        if (!paid) {
            listener.onUpdated(new ResultStatus(1, "User canceled"), Collections.emptyList());
            return;
        }
        StorePurchase purchase = new StorePurchase(productId, productType);
        owned.add(purchase);
        listener.onUpdated(new ResultStatus(0, ""), Collections.singletonList(purchase));
    }

    public static final class StorePurchase implements ProductItem {
        public final String productId;
        public final String productType;

        public StorePurchase(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        @Override
        public int purchaseState() {
            return 1;
        }

        @Override
        public List products() {
            return Collections.singletonList(productId);
        }
    }
}
