/*
 * Listener whose kind picks the effect: kind 0 shows the view at start and hides it at end; any
 * other kind drops the view's hardware layer at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            this.view.setVisibility(View.INVISIBLE);
        } else {
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
