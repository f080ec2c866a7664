/*
 * Adds no behaviour and passes the parent request straight to the superclass.
 */
package unnamed;

import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class AdsResourceWrapper extends xs0
{
    public AdsResourceWrapper(zs0 parentRequest) {
        super(parentRequest);
    }
}
