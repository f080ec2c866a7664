/*
 * Lays a translucent orange view over an activity's whole window. enable reads the alpha from
 * pref_eye_protection_color, recolors the view and adds it to the decor view; disable detaches it.
 * The one view is reused, so a later enable only updates its color.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LegacyEyeFilter {
    public final Activity activity;
    public final View filterView;

    public LegacyEyeFilter(Activity activity) {
        this.activity = activity;
        this.filterView = new View(activity);
    }

    public static LegacyEyeFilter create(Activity activity) {
        return new LegacyEyeFilter(activity);
    }

    public void enable() {
        // The alpha is out of 255, so the default of 128 is about half opaque.
        int alpha = PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_eye_protection_color", 128);
        filterView.setBackgroundColor(Color.argb(alpha, 255, 170, 0));
        // Without this check a second enable would add the view again, and addView throws because
        // a view can have only one parent.
        if (filterView.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(filterView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void disable() {
        if (filterView.getParent() != null) {
            ((ViewGroup) filterView.getParent()).removeView(filterView);
        }
    }
}
