// Stand-in for Play services' GoogleApiAvailability (com.google.android.gms:play-services-base), under a plain name: services are always missing.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

public class ApiAvailability {
    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }

    public PendingIntent getErrorResolutionIntent(Context context, int errorCode, int requestCode, String trackingSource) {
        return null;
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
    }
}
