// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.content.DialogInterface;
import java.util.concurrent.atomic.AtomicInteger;

public class of0 {
    public static void a(AtomicInteger choice, DialogInterface dialog, int which) {
        choice.set(which);
    }

    public static void a(of0 target, String value, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void d(of0 target, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
