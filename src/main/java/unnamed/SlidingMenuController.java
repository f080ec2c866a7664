package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.jallevia.launcher.Launcher;

public final class SlidingMenuController {
    public final Launcher launcher;
    public final Panel homePanel;
    public final Scrim backgroundView;
    public View currentPanel;
    public boolean isOpen;
    public boolean animating;

    public SlidingMenuController(Launcher launcher, Panel homePanel) {
        this.launcher = launcher;
        this.homePanel = homePanel;
        this.currentPanel = homePanel;
        this.backgroundView = new Scrim(launcher);
    }

    public void setProgress(float progress) {
        currentPanel.setTranslationX((progress - 1.0f) * currentPanel.getWidth());
        backgroundView.setAlpha(progress);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public static class Panel extends FrameLayout {
        public boolean isLocked;

        public Panel(Context context) {
            super(context);
        }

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
