// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.HashMap;

public class m03 {
    public void a(HashMap extras, Context context) {
    }

    public Object c(Context context) {
        return null;
    }

    public Object e(Context context, String adUnitId, View adView, Activity activity) {
        return null;
    }
}
