/*
 * Handler that, on message 1, checks whether the platform services library is available at the
 * required version. For certain result codes it posts an error notification carrying a resolution
 * intent; every other message is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AvailabilityHandler extends Handler {
    public final ApiAvailability availability;
    public final Context context;

    public AvailabilityHandler(ApiAvailability availability, Context context) {
        // Binds to the calling thread's looper, or to the main looper when the thread has none, so
        // construction also works on threads without a Looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        Looper.getMainLooper();
        // Keeps the application context, so the handler does not hold on to the possibly
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 1:
                int gservicesVersion = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                ApiAvailability apiAvailability = availability;
                Context context = this.context;
                int availability = apiAvailability.checkAvailability(context, gservicesVersion);
                // Only results 1, 2, 3 and 9 produce a notification; any other result returns
                // silently.
                if (availability == 1 || availability == 2 || availability == 3 || availability == 9) {
                    apiAvailability.showErrorNotification(context, availability,
                            apiAvailability.getErrorResolutionIntent(context, availability, 0, "n"));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
