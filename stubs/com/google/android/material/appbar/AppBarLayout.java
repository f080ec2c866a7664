// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public Object g;
    public Drawable v;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Always 0 here, unlike Material, which returns the top system-window inset once one is
     * applied.
     */
    public final int getTopInset() {
        return 0;
    }

    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public int a;

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public final void z(int offset) {
            a = offset;
        }
    }
}
