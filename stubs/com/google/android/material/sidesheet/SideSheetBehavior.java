// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lays out and drags no sheet; a state given to w is only recorded.
 */
public class SideSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public final MarginSetter a = new MarginSetter();
    public float k = 0.1f;
    public int l;
    public int m;
    public int o;
    public int state = 5;

    public final void w(int targetState) {
        state = targetState;
    }

    public static final class MarginSetter {
        public void setMargin(ViewGroup.MarginLayoutParams params, int margin) {
            params.rightMargin = margin;
        }
    }
}
