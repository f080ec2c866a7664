/*
 * Shows the premium paywall as Compose content and owns the billing helper for as long as the
 * activity lives. onCreate picks a layout by whether native blur is available, styles the system
 * bars to match, creates the DateSelector with the purchase types for that layout, then sets the
 * content. onDestroy shuts the helper down before the activity is destroyed.
 */
package com.jallevia.launcher.prime;

import android.graphics.Color;
import android.os.Bundle;

import unnamed.AppSetCallback;
import unnamed.BillingClient;
import unnamed.CollectionUtil;
import unnamed.ComponentActivity;
import unnamed.ComposeUtils;
import unnamed.DateSelector;
import unnamed.ComposableLambdaHolder;
import unnamed.LauncherUtilities;
import unnamed.LayoutStyle;
import unnamed.ObjectsUtil;
import unnamed.PaywallContent;
import unnamed.PurchaseType;
import unnamed.ScrimColors;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyler;

public class PrimePaywallActivity extends ComponentActivity {
    public static final int DEFAULT_INDEX = 0;

    public DateSelector billing;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without native blur, the NIAGARA layout is used, with the default system bars and only
        // yearly and lifetime purchases. With it, SMART is used, with transparent status and
        // navigation bars and all of PurchaseType.options.
        LayoutStyle scenario = LauncherUtilities.isNativeBlurAvailable ? LayoutStyle.SMART : LayoutStyle.NIAGARA;
        if (scenario == LayoutStyle.NIAGARA) {
            SystemBarStyler.applyDefaultSystemBarStyle(this);
        } else {
            SystemBarStyler.applySystemBarStyle(this,
                    new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, 2, ScrimColors.TRANSPARENT),
                    new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, 2, ScrimColors.TRANSPARENT));
        }

        billing = new DateSelector(this, scenario == LayoutStyle.NIAGARA ? CollectionUtil.listOf(PurchaseType.YEAR, PurchaseType.LIFETIME) : PurchaseType.options);
        ComposableLambdaHolder options = new ComposableLambdaHolder(
                new PaywallContent(2, this, scenario),
                true,
                1203222417
        );
        ComposeUtils.setContent(this, options);
    }

    @Override
    public final void onDestroy() {
        DateSelector billingInterface = billing;
        if (billing == null) {
            ObjectsUtil.fail("billing");
            throw null;
        } else {
            // Marks the helper closed and drops its pending handler messages. It then disconnects
            // the client callback and clears it, so a later call finds null and skips the
            // disconnect.
            billingInterface.closed = true;
            billingInterface.handler.removeCallbacksAndMessages(null);
            BillingClient client = billingInterface.billing.client;
            AppSetCallback callback = client.callback;
            if (callback != null) {
                callback.disconnect();
                client.callback = null;
            }

            super.onDestroy();
        }
    }
}
