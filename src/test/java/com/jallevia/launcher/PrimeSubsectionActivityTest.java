/*
 * Builds the prime subsection page directly and calls restore on its DateSelector. After the main
 * looper runs, the message must read "Not purchased" and KKStoreTabHostActivity.isPrimeUser must
 * still be false.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DateSelector;

/** Restoring purchases on the prime subsection page finds nothing while billing is unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PrimeSubsectionActivityTest {
    @Test
    public void restoreFindsNoPurchase() {
        PrimeSubsectionActivity a = Robolectric.buildActivity(PrimeSubsectionActivity.class).setup().get();
        DateSelector billing = a.billing;
        billing.restore();
        // The restore answer is delivered through the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals("Not purchased", billing.message.getValue());
        assertFalse(KKStoreTabHostActivity.isPrimeUser(a));
    }
}
