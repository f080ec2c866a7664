/*
 * Animator listener that acts only when an animation starts. If the GifView's drawable is a
 * pl.droidsonroids.gif.c, it calls start on it. It then mirrors the view about the Y axis to match
 * the way it travels. The other three callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.folder.GifView;

public final class GifFlipAnimatorListener implements Animator.AnimatorListener {
    public final GifView gifView;
    public final float targetX;
    public final float direction;

    public GifFlipAnimatorListener(GifView gifView, float direction, float targetX) {
        this.gifView = gifView;
        this.direction = direction;
        this.targetX = targetX;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        GifView gifView = this.gifView;
        if (gifView.getDrawable() instanceof pl.droidsonroids.gif.c) {
            Drawable drawable = gifView.getDrawable();
            drawable.getClass();
            ((pl.droidsonroids.gif.c) drawable).start();
        }
        // Face the view towards the side it is moving to
        float deltaX = this.targetX - gifView.getTranslationX();
        float f = 0.0f;
        // Rotation is 0 or 180, set by the sign of direction and whether targetX lies left of the
        // current translation. With direction 1 and a move from 0 to -50, deltaX is -50 and the
        // rotation is 180. With direction -1, the same move gives 0. A zero delta counts as not
        // negative.
        if (this.direction > 0.0f) {
            if (deltaX < 0.0f) {
                f = 180.0f;
            }
            gifView.setRotationY(f);
        } else {
            if (!(deltaX < 0.0f)) {
                f = 180.0f;
            }
            gifView.setRotationY(f);
        }
    }
}
