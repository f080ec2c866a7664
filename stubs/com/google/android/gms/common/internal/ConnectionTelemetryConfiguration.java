// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.internal;

public class ConnectionTelemetryConfiguration {
    public boolean g;
    public boolean h;
    public int[] i;
    public int j;
    public int[] k;
}
