/*
 * Tints the whole screen through a full-screen overlay window holding a single coloured view.
 * enable applies the stored opacity and adds the view to the window manager if it is not already
 * shown. disable removes the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

public final class EyeFilterOverlay {
    public final Context context;
    public final View filterView;

    public EyeFilterOverlay(Context context) {
        this.context = context.getApplicationContext();
        this.filterView = new View(this.context);
    }

    public static EyeFilterOverlay create(Context context) {
        return new EyeFilterOverlay(context);
    }

    public void enable() {
        // Alpha defaults to 128, about half opacity; the hue is always the same amber (255, 170,
        // 0), and only the opacity varies.
        int alpha = PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_eye_protection_color", 128);
        filterView.setBackgroundColor(Color.argb(alpha, 255, 170, 0));
        // A view that has a parent is already in the window, so a repeated enable only recolours
        // it instead of adding it twice.
        if (filterView.getParent() == null) {
            // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and the flags
            // let touches and focus pass through to what lies underneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(filterView, params);
        }
    }

    public void disable() {
        if (filterView.getParent() != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(filterView);
        }
    }
}
