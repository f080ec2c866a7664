// Stand-in for Google Play Billing (com.android.billingclient:billing).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver g;
    public ResultReceiver k;
}
