// Stand-in for AndroidX ConstraintLayout ConstraintSet, obfuscated name (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class d {
    private final HashMap<Integer, c> constraints = new HashMap<>();

    public final void e(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            c constraint = h(child.getId());
            // Only width percent and dimension ratio are copied; AndroidX ConstraintSet copies
            // every constraint, margin and size when cloning a layout.
            constraint.e.e0 = lp.widthPercent;
            constraint.e.z = lp.dimensionRatio;
        }
    }

    public final c h(int id) {
        c constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new c();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    public final void b(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            c constraint = constraints.get(child.getId());
            if (constraint != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                lp.widthPercent = constraint.e.e0;
                lp.dimensionRatio = constraint.e.z;
                child.setLayoutParams(lp);
            }
        }
    }
}
