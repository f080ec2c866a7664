/*
 * Final subclass that passes its context, config, loader, scope and listener unchanged to the
 * superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class AdSdkInitializer extends ads_mobile_sdk.mn {
    public AdSdkInitializer(Context context, ads_mobile_sdk.op0 config, ads_mobile_sdk.n70 loader, ads_mobile_sdk.qw2 scope, ads_mobile_sdk.qi listener) {
        super(context, config, loader, scope, listener);
    }
}
