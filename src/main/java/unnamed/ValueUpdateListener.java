/*
 * Per-frame animator callback: for kind 0 it copies the animator's current value into the app
 * list's clipRadius and redraws; other kinds do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.allapps.AllAppsRecyclerView;

/**
 * Animator update listener; kind 0 grows the circular reveal of the drawer's app list.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (this.kind == 0) {
            AllAppsRecyclerView list = (AllAppsRecyclerView) this.target;
            // The animator must produce Integer values; a Float value would fail this cast.
            list.clipRadius = (Integer) animator.getAnimatedValue();
            // Without invalidate the list would keep drawing with the old radius.
            list.invalidate();
        }
    }
}
