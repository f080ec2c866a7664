package unnamed;

import com.jallevia.launcher.LauncherApplication;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.List;

/**
 * Receives the purchases billing reports; any purchase makes the user prime.
 */
public final class PurchaseHandler {
    public static void handleUpdate(PurchaseHandler handler, ResultStatus status, List purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            KKStoreTabHostActivity.markPrimeUser(LauncherApplication.instance);
        }
    }
}
