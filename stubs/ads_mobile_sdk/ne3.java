// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

public class ne3 {
    public static final Handler i = new Handler(Looper.getMainLooper());
    public static final Runnable j = () -> {
    };
    public static final Runnable k = () -> {
    };
}
