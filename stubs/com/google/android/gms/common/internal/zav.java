// Stand-in for Google Play services (com.google.android.gms).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder g;
    public ConnectionResult h;
}
