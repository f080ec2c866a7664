/*
 * Opens the prime page through PrimeHelper.showPrime and drives its DateSelector. A yearly
 * purchase and then a restore must each report "Not purchased" once the main looper has run, and
 * the store's prime check must still be false afterwards.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DateSelector;
import unnamed.PrimeHelper;
import unnamed.PurchaseType;

/** The prime page opened by PrimeHelper buys and restores through billing, which answers unpaid: the user stays non-prime. */
@RunWith(RobolectricTestRunner.class)
public class PrimeActivityShowTest {
    @Test
    public void unpaidPurchaseLeavesTheUserNonPrime() {
        Application app = RuntimeEnvironment.getApplication();
        PrimeHelper.showPrime(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        // The next started activity must be PrimeActivityShow, and the test builds that activity
        // from the same intent.
        assertEquals(PrimeActivityShow.class.getName(), open.getComponent().getClassName());
        DateSelector billing = Robolectric.buildActivity(PrimeActivityShow.class, open).setup().get().billing;
        billing.select(PurchaseType.YEAR);
        // Billing answers arrive through the main looper, so the message is only set after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("Not purchased", billing.message.getValue());
        billing.restore();
        ShadowLooper.idleMainLooper();
        assertEquals("Not purchased", billing.message.getValue());
        assertFalse(KKStoreTabHostActivity.isPrimeUser(app));
    }
}
