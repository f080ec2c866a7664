/*
 * Paywall activity subclass adding nothing but a zero MODE_DEFAULT constant.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.prime.PrimePaywallActivity;

public class PrimeFeaturesPrefActivity extends PrimePaywallActivity {
    public static final int MODE_DEFAULT = 0;
}
