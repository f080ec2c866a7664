// Stand-in for Material Components' IndeterminateAnimatorDelegate (com.google.android.material:material).
package unnamed;

import android.animation.Animator;

public final class AnimationDriver {
    public final Animator animator;
    public final Object target;
    public DrawableAnimationCallback callback;

    public AnimationDriver(Animator animator, Object target) {
        this.animator = animator;
        this.target = target;
    }

    public void stop() {
        this.animator.cancel();
    }
}
