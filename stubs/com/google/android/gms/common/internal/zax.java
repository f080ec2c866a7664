// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.internal;

public class zax {
    public final int a;
    public final int b;
    public final int c;
    public final Object d;

    public zax(int a, int b, int c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
