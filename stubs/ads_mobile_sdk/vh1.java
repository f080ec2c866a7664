// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class vh1 extends AbstractMap {
    public final Map a;

    public vh1(Map a) {
        this.a = a;
    }

    public Set entrySet() {
        return a.entrySet();
    }
}
