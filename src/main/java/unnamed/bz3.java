/*
 * Runnable that starts a prepared single-view transition. It dispatches the start to the target
 * view with true as the last flag, builds hardware layers for the mapped views, then starts the
 * set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import java.util.HashMap;

public final class bz3 implements Runnable {
    public final ResourceHolder2 holder;
    public final AnimatorSet animation;
    public final View toView;
    public final boolean animated;
    public final HashMap layerViews;

    public bz3(ResourceHolder2 holder, AnimatorSet animation, View toView, boolean animated, HashMap layerViews) {
        this.holder = holder;
        this.animation = animation;
        this.toView = toView;
        this.animated = animated;
        this.layerViews = layerViews;
    }

    @Override
    public void run() {
        // fp1, uy3 and xy3 reset holder.second to null when an animation ends, so a start still
        // queued for a finished or replaced animation returns here.
        if (holder.second != animation) {
            return;
        }
        holder.dispatchTransitionStart(toView, animated, true);
        vy3.buildLayers(layerViews);
        animation.start();
    }
}
