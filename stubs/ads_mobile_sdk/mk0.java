// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Map;

public class mk0 {
    public final unnamed.TaskScope a;
    public final Map b;

    public mk0(unnamed.TaskScope a, Map b) {
        this.a = a;
        this.b = b;
    }
}
