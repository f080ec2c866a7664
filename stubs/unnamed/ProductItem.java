// Stand-in for Play Billing's Purchase (com.android.billingclient:billing), under a plain name.
package unnamed;

import java.util.List;

public interface ProductItem {
    int purchaseState();

    List products();
}
