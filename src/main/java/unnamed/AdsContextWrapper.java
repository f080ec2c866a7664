/*
 * Final subclass whose only code passes its zs0 parent to the xs0 constructor.
 */
package unnamed;

import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class AdsContextWrapper extends xs0 {
    public AdsContextWrapper(zs0 parent) {
        super(parent);
    }
}
