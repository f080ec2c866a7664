// Stand-in for AndroidX Core's WindowInsetsAnimationCompat.Callback (androidx.core:core), under a plain name.
package unnamed;

import java.util.List;

public abstract class AnimationCallbackBase {
    public final int dispatchMode;

    public AnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onAnimationStart() {
    }

    public AnimationBounds onStart(AnimationBounds bounds) {
        return bounds;
    }

    public abstract WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List runningAnimations);

    public void onAnimationEnd(InsetsAnimation animation) {
    }
}
