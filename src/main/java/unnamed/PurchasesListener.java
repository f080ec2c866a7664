/*
 * Callback that receives a result together with the list of updated purchases.
 */
package unnamed;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(AppSetScope result, List purchases);
}
