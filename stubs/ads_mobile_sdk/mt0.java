// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.util.Log;

public class mt0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }
}
