// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.transformation;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Reacts to no dependency changes, unlike the library.
 */
public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {
    public int a;

    public abstract boolean w(View child, View dependency, boolean expanded, boolean animated);
}
