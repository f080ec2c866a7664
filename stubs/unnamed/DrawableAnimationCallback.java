// Stand-in for AndroidX's Animatable2Compat.AnimationCallback (androidx.vectordrawable:vectordrawable).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationCallback {
    public void onAnimationStart(Drawable drawable) {
    }

    public void onAnimationEnd(Drawable drawable) {
    }
}
