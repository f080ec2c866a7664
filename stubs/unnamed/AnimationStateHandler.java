// Stand-in for Material Components' animation state listener (com.google.android.material:material).
package unnamed;

import android.animation.Animator;

public interface AnimationStateHandler {
    void onStart(Animator animator);

    void onEnd();

    void onCancel();
}
