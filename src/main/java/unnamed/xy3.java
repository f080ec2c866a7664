/*
 * Animator listener that finishes a two-view transition. On end it dispatches the end to the
 * source and target views with false as the last flag. It then hides the reveal view as INVISIBLE,
 * turns off the hardware layers and clears holder.second. Unlike uy3, it runs no callback and
 * leaves the source view's visibility alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.HashMap;

public final class xy3 extends AnimatorListenerAdapter {
    public final ResourceHolder2 holder;
    public final View fromView;
    public final boolean animated;
    public final View toView;
    public final View revealView;
    public final HashMap layerViews;

    public xy3(ResourceHolder2 holder, View fromView, boolean animated, View toView, View revealView, HashMap layerViews, wy3 callbacks) {
        this.holder = holder;
        this.fromView = fromView;
        this.animated = animated;
        this.toView = toView;
        this.revealView = revealView;
        this.layerViews = layerViews;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.dispatchTransitionEnd(fromView, animated, false);
        holder.dispatchTransitionEnd(toView, animated, false);
        revealView.setVisibility(View.INVISIBLE);
        vy3.clearLayers(layerViews);
        holder.second = null;
    }
}
