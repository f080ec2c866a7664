/*
 * Passes a binder and a string straight to the ko base class, adding nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class AdsBinderProxy extends ads_mobile_sdk.ko implements AdsBinderInterface
{

    public AdsBinderProxy(IBinder ibinder, String s)
    {
        super(ibinder, s);
    }
}
