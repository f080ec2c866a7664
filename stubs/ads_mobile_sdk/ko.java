// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.os.IBinder;
import android.os.IInterface;

public class ko implements IInterface {
    public final IBinder a;
    public final String b;

    public ko(IBinder a, String b) {
        this.a = a;
        this.b = b;
    }

    public IBinder asBinder() {
        return a;
    }
}
