// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.view.View;

public class xo1 {
    public static void a(xo1 target, View view) {
    }
}
