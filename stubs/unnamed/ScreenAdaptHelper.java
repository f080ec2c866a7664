// Stand-in for AndroidAutoSize's cancel-adapt log (me.jessyan:autosize).
package unnamed;

import android.util.Log;

public final class ScreenAdaptHelper {

    public static void onAdaptCancelled(String activityName) {
        Log.d("AndroidAutoSize", activityName + " canceled the adaptation!");
    }
}
