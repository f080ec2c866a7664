// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Map;

public class g01 {
    public final int a;
    public final String b;
    public final Map c;
    public final ir2 d;

    public g01(int a, String b, Map c, ir2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
