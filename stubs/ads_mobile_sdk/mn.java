// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import android.content.Context;

public class mn {
    public mn(Context context, op0 config, n70 loader, qw2 scope, qi listener) {
    }
}
