/*
 * Animator listener that finishes a single-view transition. On end it dispatches the end to the
 * view and turns off the hardware layers that vy3.buildLayers set. It then runs the optional
 * completion callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.HashMap;

public final class fp1 extends AnimatorListenerAdapter {
    public final ResourceHolder2 holder;
    public final View view;
    public final boolean animated;
    public final Runnable onComplete;
    public final HashMap layerViews;

    public fp1(ResourceHolder2 holder, View view, boolean animated, Runnable onComplete, HashMap layerViews, int kind) {
        this.holder = holder;
        this.view = view;
        this.animated = animated;
        this.onComplete = onComplete;
        this.layerViews = layerViews;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.dispatchTransitionEnd(view, animated, true);
        vy3.clearLayers(layerViews);
        if (onComplete != null) {
            onComplete.run();
        }
        // Cleared last, after the callback, so a bz3 start still queued for this animation returns
        // without running.
        holder.second = null;
    }
}
