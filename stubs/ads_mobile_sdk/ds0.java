// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.view.View;

public class ds0 {
    public static void a(ds0 target, View view) {
    }

    public static void b(Object function, Object event) {
    }

    public static void g(Object function, Object event) {
    }
}
