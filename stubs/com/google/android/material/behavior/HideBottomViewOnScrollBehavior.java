// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.behavior;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideBottomViewOnScrollBehavior extends CoordinatorLayout.Behavior<View> {
    public Object i;
}
