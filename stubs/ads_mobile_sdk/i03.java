// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class i03 {
    public Object c(Context context, String adUnitId, View adView, Activity activity) {
        return null;
    }
}
