/*
 * Caches the display's short side as screenWidth and its long side as screenHeight, so a 2340x1080
 * landscape display still gives 1080 and 2340.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenConfig {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
