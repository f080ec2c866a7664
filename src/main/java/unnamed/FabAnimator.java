/*
 * Builds the animator set for a FloatingActionButton. A new StateAnimatorList is bound to the
 * button through a weak reference. Two fade animators and one scale animator are then registered,
 * all using the default interpolator and the platform's short animation time.
 */
package unnamed;

import android.view.View;

import com.material.widget.FloatingActionButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FabAnimator {

    public final FloatingActionButton button;

    public final StateAnimatorList animators;

    public boolean running;

    public final int shortAnimTime;

    public FabAnimator(FloatingActionButton button) {
        this.button = button;
        // Read once from the system resource, so all three animators share this duration.
        shortAnimTime = button.getResources().getInteger(android.R.integer.config_shortAnimTime);
        animators = new StateAnimatorList();
        Reference<View> ref = (WeakReference<View>) animators.viewRef;
        View existing = ref == null ? null : ref.get();
        // If the list is bound to another live view, any animation on that view that belongs to
        // one of the list's entries is cleared before rebinding.
        if (existing != button) {
            if (existing != null) {
                Reference<View> ref2 = (WeakReference<View>) animators.viewRef;
                View view = ref2 == null ? null : ref2.get();
                ArrayList<DelegateHolder> list = animators.entries;
                int size = list.size();
                for (int idx = 0; idx < size; idx++) {
                    TransformAnimation da = list.get(idx).delegate;
                    if (view.getAnimation() == da) {
                        view.clearAnimation();
                    }
                }
                animators.viewRef = null;
            }
            // The weak reference lets the button be collected while the list still refers to it.
            animators.viewRef = new WeakReference<>(button);
        }
        FabAnimator outer = this;
        FadeAnimator fade1 = new FadeAnimator(outer);
        fade1.setInterpolator(Interpolators.DEFAULT);
        fade1.setDuration(shortAnimTime);
        // Animators are added in order: first fade, second fade, then scale.
        animators.add(fade1);

        FadeAnimator fade2 = new FadeAnimator(outer);
        fade2.setInterpolator(Interpolators.DEFAULT);
        fade2.setDuration(shortAnimTime);
        animators.add(fade2);

        ScaleAnimator scaler = new ScaleAnimator(outer);
        scaler.setInterpolator(Interpolators.DEFAULT);
        scaler.setDuration(shortAnimTime);
        animators.add(scaler);
    }
}
