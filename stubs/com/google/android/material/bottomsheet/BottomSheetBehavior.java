// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public final ArrayList callbacks = new ArrayList();
    public int L = 4;
    public Object i;
    public Settler M;

    public static BottomSheetBehavior C(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof androidx.coordinatorlayout.widget.c && ((androidx.coordinatorlayout.widget.c) params).a instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior) ((androidx.coordinatorlayout.widget.c) params).a;
        }
        throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }

    public void M(int state) {
        this.L = state;
    }

    public static class Settler {
        public boolean continueSettling() {
            return false;
        }
    }
}
