// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.location;

public class ActivityTransition {
    public final int f;
    public final int g;

    public ActivityTransition(int f, int g) {
        this.f = f;
        this.g = g;
    }
}
