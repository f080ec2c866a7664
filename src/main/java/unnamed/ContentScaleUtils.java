/*
 * Correction applies only when the smallest screen width is at least 600dp: 600 qualifies, 599
 * does not.
 */
package unnamed;

import android.app.Activity;

public final class ContentScaleUtils {
    public static boolean shouldApplyCorrection(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
