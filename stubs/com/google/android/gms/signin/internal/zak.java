// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult g;
    public zav h;
}
