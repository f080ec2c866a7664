// Stand-in for AndroidX Core (androidx.core:core), ViewPropertyAnimatorCompat, with the View animation properties.
package unnamed;

import android.animation.Animator;
import android.util.Property;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public static final Property<View, Float> ALPHA = View.ALPHA;
    public static final Property<View, Float> TRANSLATION_X = View.TRANSLATION_X;
    public static final Property<View, Float> TRANSLATION_Y = View.TRANSLATION_Y;

    public final WeakReference<View> view;

    public ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimator alpha(float value) {
        View target = this.view.get();
        if (target != null) {
            target.animate().alpha(value);
        }
        return this;
    }

    public void cancel() {
        View target = this.view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    /**
     * A listener that is not an Animator.AnimatorListener clears the view's listener here, unlike
     * AndroidX, which wraps its own listener type.
     */
    public ViewAnimator setListener(Object listener) {
        View target = this.view.get();
        if (target != null) {
            target.animate().setListener(listener instanceof Animator.AnimatorListener ? (Animator.AnimatorListener) listener : null);
        }
        return this;
    }
}
