// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.internal;

public class ClientIdentity {
    public final int a;
    public final String b;

    public ClientIdentity(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
