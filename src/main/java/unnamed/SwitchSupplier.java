/*
 * Supplies one value chosen by the id set at construction. Some ids build a new object on each
 * get, and two return static fields. One returns Build.HOST after a null check, one returns the
 * integer 300000000, and ids without their own case get the default branch's new instance.
 */
package unnamed;

import android.os.Build;

public final class SwitchSupplier implements InstanceSupplier {
    public final int id;

    public SwitchSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        Object value;
        switch (this.id) {
            case 0:
                return new ProvidedState();
            case 1: {
                String host = Build.HOST;
                StatusBarState.checkNotNull(host);
                return host;
            }
            case 2:
                return ads_mobile_sdk.cn0.a;
            case 3:
                return ads_mobile_sdk.qf3.a;
            case 4:
                return new ProvidedTracker();
            case 5:
                return new ads_mobile_sdk.mx2();
            case 6:
                return new ProvidedRegistry();
            case 7:
                return new ads_mobile_sdk.t3();
            case 8:
                value = ads_mobile_sdk.eq.a;
                return 300000000;
            default:
                return new ads_mobile_sdk.rk();
        }
    }
}
