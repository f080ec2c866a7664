// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    public final int g;
    public final PendingIntent h;
    public final String i;

    public ConnectionResult(int g, PendingIntent h, String i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
