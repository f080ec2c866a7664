// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.behavior;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior<View> {
    public int d = 2;
    public OnDismissListener listener;

    public boolean w(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
