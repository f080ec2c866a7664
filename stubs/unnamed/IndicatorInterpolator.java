// Stand-in for Material's TabIndicatorInterpolator (com.google.android.material:material) under a plain name.
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class IndicatorInterpolator {
    public IndicatorInterpolator(int kind) {
    }

    public static RectF calculateBounds(TabLayout layout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /**
     * Does nothing here, unlike Material, which sets the indicator drawable's bounds.
     */
    public void updateIndicator(TabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
    }
}
