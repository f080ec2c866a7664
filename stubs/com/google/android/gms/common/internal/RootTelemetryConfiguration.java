// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public final int f;
    public final boolean g;
    public final boolean h;
    public final int i;
    public final int j;

    public RootTelemetryConfiguration(int f, int i, int j, boolean g, boolean h) {
        this.f = f;
        this.i = i;
        this.j = j;
        this.g = g;
        this.h = h;
    }
}
