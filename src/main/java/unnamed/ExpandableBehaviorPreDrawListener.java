/*
 * Pre-draw listener that runs once: on the first pre-draw of the dependency's view tree it
 * unregisters itself. If the behavior's a field still equals the state captured at construction,
 * it calls w with the child view, the dependency, a value read from the child cast to
 * FloatingActionButton, and false.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View dependency;
    public final int state;
    public final ExpandableChild target;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, ExpandableChild expandableChild) {
        this.behavior = expandableBehavior;
        this.dependency = view;
        this.state = i;
        this.target = expandableChild;
    }

    @Override
    public final boolean onPreDraw() {
        // Removal comes first, so the listener fires at most once even if w causes another pass;
        // returning false cancels this frame's draw.
        this.dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.state) {
            ExpandableChild expandableChild = this.target;
            expandableBehavior.w((View) expandableChild, this.dependency, ((FloatingActionButton) expandableChild).o.a, false);
        }
        return false;
    }
}
