/*
 * ownLifetime fills BillingClient.owned with one purchased lifetime product before the prime page
 * restores purchases, and an empty message then marks success. The drawer sort settings screen is
 * then opened and row 5 of its sort dialog is picked. That choice must store "5" without starting
 * another activity.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceFragment;
import com.jallevia.launcher.setting.pref.DrawerSortingPrefActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AlertDialog2;
import unnamed.BillingClient;
import unnamed.DateSelector;
import unnamed.PrimeHelper;
import unnamed.ProductItem;
import unnamed.PurchaseType;

/** With a lifetime purchase that this test puts in the billing stand-in, restoring on the prime page unlocks the drawer's prime-only order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimePurchaseTest {
    @Test
    public void ownedPurchaseUnlocksThePrimeEntries() {
        ownLifetime();
        Application app = RuntimeEnvironment.getApplication();
        PrimeHelper.showPrime(app);
        DateSelector billing = Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(app).getNextStartedActivity()).setup().get().billing;
        billing.restore();
        ShadowLooper.idleMainLooper();
        assertEquals("", billing.message.getValue());

        DrawerSortingPrefActivity a = Robolectric.buildActivity(DrawerSortingPrefActivity.class).setup().get();
        IconListPreference sort = (IconListPreference) ((PreferenceFragment) a.getFragmentManager()
                .findFragmentByTag("DRAWER_SORT_PREF_ACTIVITY")).findPreference("pref_apps_sort_new_second");
        // onClick is invoked by reflection to open the preference's dialog, which then becomes
        // ShadowDialog's latest dialog.
        ReflectionHelpers.callInstanceMethod(sort, "onClick");
        ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView.performItemClick(null, 5, 5);
        // With the purchase restored, picking row 5 starts no activity, and the value is written
        // straight to the preference.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("5", sort.getSharedPreferences().getString("pref_apps_sort_new_second", null));
    }

    /** Puts a lifetime purchase in the billing stand-in, as the store would answer for a paid user. */
    public static void ownLifetime() {
        ArrayList purchases = new ArrayList();
        purchases.add(new ProductItem() {
            @Override
            public int purchaseState() {
                return 1;
            }

            @Override
            public List products() {
                // The product list holds only the lifetime product id, so this purchase matches
                // PurchaseType.LIFETIME.
                return Collections.singletonList(PurchaseType.LIFETIME.productId);
            }
        });
        // owned is a static map keyed by product kind; the purchase list goes under "inapp".
        BillingClient.owned.put("inapp", purchases);
    }
}
