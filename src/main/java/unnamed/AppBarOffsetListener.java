/*
 * Listens for app bar offset changes and, once the reported offset rises above a fixed limit,
 * passes that limit to the bar's AppBarLayout.Behavior.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarOffsetCallback {
   public AppBarOffsetListener(int offset) {
        this.offset = offset;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.offset;
        // Example: with offset 0, a report of 15 passes 0 to z, while reports of 0 or below do
        // nothing.
        if (i > i2) {
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            // Layout params of another type, or a behavior that is not an AppBarLayout.Behavior,
            // leave the bar untouched.
            if (layoutParams instanceof androidx.coordinatorlayout.widget.c) {
                CoordinatorLayout.Behavior behavior = ((androidx.coordinatorlayout.widget.c) layoutParams).a;
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).z(i2);
                }
            }
        }
    }

    public final int offset;
}
