// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
