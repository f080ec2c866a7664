// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.view.View;

public class r00 {
    public static void a(lv2 target, View view) {
    }
}
