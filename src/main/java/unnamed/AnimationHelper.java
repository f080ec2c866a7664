package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * A view animation waiting to be started on the view's thread.
 */
public final class AnimationHelper {
    public final View view;
    public final Animation animation;

    public AnimationHelper(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    public static void animate(AnimationHelper helper) {
        helper.view.clearAnimation();
        helper.view.startAnimation(helper.animation);
    }
}
