// Stand-in for Google Play services' FastJsonResponse (com.google.android.gms).
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.server.converter.zaa;

public abstract class FastJsonResponse {
    public static class Field<I, O> {
        public final int a;
        public final int b;
        public final boolean c;
        public final int d;
        public final boolean e;
        public final String f;
        public final int g;
        public final String h;
        public final zaa i;

        public Field(int a, int b, boolean c, int d, boolean e, String f, int g, String h, zaa i) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
        }
    }
}
