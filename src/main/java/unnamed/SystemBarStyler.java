/*
 * Styles an activity's system bars from two scrim styles, picking a window styler by API level.
 * Each style's predicate is evaluated against the decor view's resources to give one flag per
 * style. The styler then applies the bar style with those flags, followed by its own window style.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public abstract class SystemBarStyler {
    /**
     * Half-transparent dark grey (alpha 128 of 255), while LIGHT_SCRIM_COLOR below is a nearly
     * opaque white (alpha 230).
     */
    public static final int DARK_SCRIM_COLOR = Color.argb(128, 27, 27, 27);
    public static final int LIGHT_SCRIM_COLOR = Color.argb(230, 255, 255, 255);

    public static final void applySystemBarStyle(ComponentActivity componentActivity, ScrimStyle scrimStyle, ScrimStyle scrimStyle2) {
        View rootView = componentActivity.getWindow().getDecorView();
        boolean isLight = scrimStyle.predicate.invoke(rootView.getResources()).booleanValue();
        boolean isDark = scrimStyle2.predicate.invoke(rootView.getResources()).booleanValue();
        BaseWindowStyler windowConfig;
        int i = Build.VERSION.SDK_INT;
        // Levels are checked from newest to oldest, so API 30 and above get DialogWindowStyler and
        // anything below 26 gets WindowStylerLegacy.
        if (i >= 30) {
            windowConfig = new DialogWindowStyler();
        } else if (i >= 29) {
            windowConfig = new WindowStylerApi29();
        } else if (i >= 28) {
            windowConfig = new WindowStylerApi28();
        } else if (i >= 26) {
            windowConfig = new WindowStylerApi26();
        } else {
            windowConfig = new WindowStylerLegacy();
        }
        Window window = componentActivity.getWindow();
        windowConfig.applyBarStyle(scrimStyle, scrimStyle2, window, rootView, isLight, isDark);
        Window window2 = componentActivity.getWindow();
        windowConfig.applyStyle(window2);
    }

    public static void applyDefaultSystemBarStyle(ComponentActivity componentActivity) {
        // The first style has both colors set to 0, which is fully transparent; the second uses
        // the light and dark scrim constants.
        ScrimStyle rS = new ScrimStyle(0, 0, 0, Tint.DEFAULT);
        applySystemBarStyle(componentActivity, rS, new ScrimStyle(LIGHT_SCRIM_COLOR, DARK_SCRIM_COLOR, 0, Tint.DEFAULT));
    }
}
