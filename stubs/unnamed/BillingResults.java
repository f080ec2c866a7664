// Stand-in for Play Billing's internal result parser (com.android.billingclient:billing).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class BillingResults {

    public static ResultStatus fromIntent(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new ResultStatus(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new ResultStatus(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        // A missing RESPONSE_CODE gives 6 here, while Play Billing assumes OK (0).
        int responseCode = code instanceof Integer ? (Integer) code : code instanceof Long ? (int) (long) (Long) code : 6;
        return new ResultStatus(responseCode, extras.getString("DEBUG_MESSAGE"));
    }
}
