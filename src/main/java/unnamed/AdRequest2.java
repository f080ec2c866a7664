/*
 * Declares a final subclass of fo whose only constructor passes its eleven arguments, in the same
 * order, to the superclass constructor and adds no state or behavior.
 */
package unnamed;

import java.util.Optional;

public final class AdRequest2 extends ads_mobile_sdk.fo {
    public AdRequest2(String name, ads_mobile_sdk.a2 component, ads_mobile_sdk.gv service, ads_mobile_sdk.gd3 source, Optional optional, ads_mobile_sdk.z2 settings, ads_mobile_sdk.bh0 handler, AdConfigProvider provider, ads_mobile_sdk.pb2 worker, ads_mobile_sdk.lv2 listener, ads_mobile_sdk.sb2 callback) {
        super(name, component, service, source, optional, settings, handler, provider, worker, listener, callback);
    }
}
