// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public class Status {
    public final int f;
    public final ConnectionResult i;

    public Status(int f, ConnectionResult i) {
        this.f = f;
        this.i = i;
    }
}
