/*
 * Animator listener that finishes a two-view transition. On end it hides the source view and
 * dispatches the end to both views. It turns off the hardware layers and resets the content view
 * to translationY 0 and alpha 1, so its next use starts from rest. It then runs the optional
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.HashMap;

public final class uy3 extends AnimatorListenerAdapter {
    public final ResourceHolder2 holder;
    public final View fromView;
    public final boolean animated;
    public final View toView;
    public final Runnable onComplete;
    public final HashMap layerViews;
    public final View contentView;

    public uy3(ResourceHolder2 holder, View fromView, boolean animated, View toView, Runnable onComplete, HashMap layerViews, View contentView, az3 callbacks) {
        this.holder = holder;
        this.fromView = fromView;
        this.animated = animated;
        this.toView = toView;
        this.onComplete = onComplete;
        this.layerViews = layerViews;
        this.contentView = contentView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE, unlike the INVISIBLE that xy3 and zy3 use, so the source view also gives up its
        // layout space.
        fromView.setVisibility(View.GONE);
        holder.dispatchTransitionEnd(fromView, animated, true);
        holder.dispatchTransitionEnd(toView, animated, true);
        vy3.clearLayers(layerViews);
        contentView.setTranslationY(0.0F);
        contentView.setAlpha(1.0F);
        if (onComplete != null) {
            onComplete.run();
        }
        // Cleared last, after the callback, so a vy3 start still queued for this animation finds a
        // mismatch and returns.
        holder.second = null;
    }
}
