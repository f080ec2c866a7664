/*
 * Keeps a view's layer type and visibility in step with an alpha animation. A hardware layer is
 * used from start to end. On every frame and at the end, the view is hidden once its alpha drops
 * below 0.01 and shown once it rises above. Repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.Workspace;

public final class WorkspaceFadeListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final View view;

    public WorkspaceFadeListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        updateVisibility(this.view);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The overview panel is not forced visible at start; its visibility is left to the
        // per-frame alpha checks.
        if (view.getId() == R.id.overview_panel) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        updateVisibility(view);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    public static void updateVisibility(View view) {
        Rect rect = Workspace.TEMP_RECT;
        // An alpha of exactly 0.01 matches neither branch and leaves visibility unchanged; the
        // visibility checks stop setVisibility from being called again with the value the view
        // already has.
        if (view.getAlpha() < 0.01f && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        } else if (view.getAlpha() > 0.01f && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
