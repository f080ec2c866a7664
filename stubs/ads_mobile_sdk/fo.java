// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Optional;

public class fo {
    public fo(String name, a2 component, gv service, gd3 source, Optional optional, z2 settings, bh0 handler, Object provider, pb2 worker, lv2 listener, sb2 callback) {
    }
}
