package unnamed;

import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

/**
 * Adds no behavior; only forwards the request to the xs0 constructor.
 */
public final class AdsSdkWrapper extends xs0 {
    public AdsSdkWrapper(zs0 request) {
        super(request);
    }
}
