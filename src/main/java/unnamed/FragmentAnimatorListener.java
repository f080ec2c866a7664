/*
 * Handles animator end and cancel for three animation sites, with kind choosing the branch. Kind 0
 * finishes a fragment operation's view transition and reports it done. Kind 1 finishes hiding a
 * launcher panel. Other kinds finish a transition tracked by a ResourceHolder2. The generic owner,
 * container and extra fields are cast to the types each branch expects, so the constructor
 * arguments must match the kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.Launcher;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object container;
    public final View view;
    public final boolean reverse;
    public final Object extra;
    public final Object owner;

    public FragmentAnimatorListener(Object ownerObject, View targetView, boolean z, Object containerObject, Serializable serializable, int i) {
        this.kind = i;
        this.view = targetView;
        this.reverse = z;
        this.container = containerObject;
        this.extra = serializable;
        this.owner = ownerObject;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int currentKind = this.kind;
        Object containerObject = this.container;
        boolean z = this.reverse;
        View view = this.view;
        Object ownerObject = this.owner;
        Object extraObject = this.extra;
        switch (currentKind) {
            case 0:
                androidx.fragment.app.h0 operation = (androidx.fragment.app.h0) extraObject;
                animator.getClass();
                ViewGroup viewGroup = (ViewGroup) containerObject;
                viewGroup.endViewTransition(view);
                // The view's final state is applied only when reverse is set or the operation's a
                // field equals 3. endViewTransition runs first in every case, so the container
                // stops tracking the view either way.
                if (z || operation.a == 3) {
                    view.getClass();
                    CalendarMath.applyState(operation.a, view, viewGroup);
                }
                androidx.fragment.app.f animationInfo = (androidx.fragment.app.f) ownerObject;
                // Reports the finished animation through the animation info's c.a.c call.
                animationInfo.c.a.c(animationInfo);
                if (androidx.fragment.app.z.L(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
                    return;
                }
                return;
            case 1:
                // After hiding the panel it is moved one full width to the right, for example 400
                // pixels for a view 400 wide.
                view.setVisibility(View.GONE);
                Launcher launcher = (Launcher) ownerObject;
                // Both the panel and the container view receive the same visibility update.
                launcher.updateChildVisibility(view, z, true);
                launcher.updateChildVisibility((View) containerObject, z, true);
                view.setTranslationX((float) view.getWidth());
                // The launcher is reset to its normal state only when the extra mode is NORMAL.
                if (((AnimationMode) extraObject) == AnimationMode.NORMAL) {
                    Launcher.resetToNormal(launcher);
                }
                launcher.stateManager.refresh();
                launcher.stateManager.getClass();
                return;
            default:
                HashMap hashMap = (HashMap) extraObject;
                ResourceHolder2 resourceHolder2 = (ResourceHolder2) ownerObject;
                resourceHolder2.dispatchTransitionEnd(view, z, true);
                Runnable runnable = (Runnable) containerObject;
                if (runnable != null) {
                    runnable.run();
                }
                // Only views whose map value is 1 are set back to LAYER_TYPE_NONE. Views with
                // other values keep their current layer type.
                for (View child : (Set<View>) hashMap.keySet()) {
                    if (((Integer) hashMap.get(child)).intValue() == 1) {
                        child.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
                // Clearing second happens after the callbacks and layer resets.
                resourceHolder2.second = null;
                return;
        }
    }

    /**
     * On cancel, kind 1 repeats the end handling except for the updateChildVisibility calls. Other
     * kinds only defer to the superclass.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                Launcher launcher = (Launcher) this.owner;
                super.onAnimationCancel(animator);
                View view = this.view;
                view.setVisibility(View.GONE);
                view.setTranslationX((float) view.getWidth());
                if (((AnimationMode) this.extra) == AnimationMode.NORMAL) {
                    Launcher.resetToNormal(launcher);
                }
                launcher.stateManager.refresh();
                launcher.stateManager.getClass();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    /**
     * Fragment-only constructor that always sets kind 0 and puts each argument in the field the
     * kind-0 branch reads.
     */
    public FragmentAnimatorListener(ViewGroup viewGroup, View targetView, boolean z, androidx.fragment.app.h0 operation, androidx.fragment.app.f animationInfo) {
        this.kind = 0;
        this.container = viewGroup;
        this.view = targetView;
        this.reverse = z;
        this.extra = operation;
        this.owner = animationInfo;
    }
}
