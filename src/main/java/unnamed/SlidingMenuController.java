/*
 * Drives a sliding panel over the launcher. Progress 0 means the panel sits in place and the scrim
 * is fully opaque; progress 1 means the panel is pushed one full width aside and the scrim is
 * transparent. setProgress moves currentPanel and inflates the app library on demand, while
 * applyProgress moves the drop-down page by maxOffset instead. startFling turns a fling into a
 * duration. snapToStart and snapToEnd add a settle animator, from the current progress to 0 or to
 * 1, into the caller's AnimatorSet and keep that set as animator.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.jallevia.launcher.Launcher;

public final class SlidingMenuController {
    public final Launcher launcher;
    public final Panel homePanel;
    public final Scrim backgroundView;
    public View currentPanel;
    public boolean isOpen;
    public boolean animating;
    public DropDownListener page;
    public AppLibraryView appLibrary;
    public int pageIndex;
    public AnimatorSet animator;
    public float startOffset;
    /**
     * Starts at 1, with the panel translated one full width aside.
     */
    public float progress = 1.0f;
    public float maxOffset;
    public float velocity;
    public boolean reverse;
    public long flingDuration;
    public final TimeInterpolator interpolator = new DecelerateInterpolator();
    public TransitionStateListener stateListener;

    public SlidingMenuController(Launcher launcher, Panel homePanel) {
        this.launcher = launcher;
        this.homePanel = homePanel;
        // The home panel is the first panel that setProgress moves.
        this.currentPanel = homePanel;
        this.backgroundView = new Scrim(launcher);
    }

    public void setProgress(float progress) {
        // The app library is inflated lazily, on the first progress change while it is the current
        // panel, so its views exist before they are moved.
        if (currentPanel == appLibrary && appLibrary != null && !appLibrary.inflated) {
            appLibrary.inflateLibrary();
        }
        this.progress = progress;
        currentPanel.setTranslationX(progress * currentPanel.getWidth());
        backgroundView.setAlpha(1.0f - progress);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setOverlayVisible(boolean visible) {
        backgroundView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setInteractive(boolean interactive) {
        homePanel.setInteractive(interactive);
    }

    public void applyProgress(float progress) {
        this.progress = progress;
        page.setTranslationX(progress * maxOffset);
        backgroundView.setAlpha(1.0f - progress);
    }

    public void startFling(float velocity, float distance) {
        this.velocity = velocity;
        // Duration is distance divided by speed, clamped to the range 100 to 400, and zero
        // velocity gives 400. For distance 600, velocity 3 gives 200, velocity 1 gives 600 clamped
        // to 400, and velocity 10 gives 60 raised to 100.
        flingDuration = (long) Math.max(100.0f, Math.min(400.0f, Math.abs(velocity) > 0.0f ? distance / Math.abs(velocity) : 400.0f));
    }

    public void snapToStart(AnimatorSet set) {
        snapTo(set, 0.0f, flingDuration);
    }

    public void snapToEnd(AnimatorSet set, long minDuration) {
        // snapToEnd never runs shorter than minDuration, while snapToStart uses the fling duration
        // alone.
        snapTo(set, 1.0f, Math.max(minDuration, flingDuration));
    }

    private void snapTo(AnimatorSet set, float target, long duration) {
        // Starting from the current progress lets a settle after a drag continue from where the
        // drag left off, without a jump.
        ValueAnimator settle = ValueAnimator.ofFloat(progress, target);
        settle.addUpdateListener(animation -> applyProgress((float) animation.getAnimatedValue()));
        settle.setDuration(duration);
        // The settle animator is only added to the set; starting the set is left to the caller.
        set.play(settle);
        animator = set;
    }

    public static class Panel extends FrameLayout {
        public boolean isLocked;

        public Panel(Context context) {
            super(context);
        }

        /**
         * True only when the panel is on screen and untranslated, which for the current panel
         * means progress 0.
         */
        public boolean isShowing() {
            return isShown() && getTranslationX() == 0.0f;
        }

        public void setInteractive(boolean interactive) {
            setClickable(interactive);
            setFocusable(interactive);
        }
    }

    public static final class Scrim extends View {
        public Scrim(Context context) {
            super(context);
        }

        public void setBackgroundDrawableNoAnimator(Drawable drawable) {
            setBackground(drawable);
        }
    }
}
