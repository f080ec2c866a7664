// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.view.View;

public class gu {
    public static void a(gu target, View view) {
    }

    public static void b(gu target, View view) {
    }
}
