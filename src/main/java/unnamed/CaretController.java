/*
 * Animates a caret drawable's caretProgress property toward a target over 200 ms, restarting from
 * the current value whenever a new target comes.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.allapps.CaretDrawable;

public final class CaretController {
    public final Launcher launcher;
    public final CaretDrawable caretView;
    public final ObjectAnimator caretAnimator;
    public boolean isActive;
    public float lastCaretProgress;

    public CaretController(Launcher launcher, CaretDrawable caretView) {
        this.launcher = launcher;
        this.caretView = caretView;
        this.caretAnimator = ObjectAnimator.ofFloat(caretView, "caretProgress", 0.0f);
        this.caretAnimator.setDuration(200L);
    }

    public float getThreshold() {
        return 0.05f;
    }

    public void applyCaret(float progress) {
        // The exact compare skips a restart when the caret already shows the target.
        if (Float.compare(caretView.getCaretProgress(), progress) == 0) {
            return;
        }
        caretAnimator.cancel();
        // With a single value, the animator starts from the property's current value, so an
        // interrupted animation continues from where it stopped.
        caretAnimator.setFloatValues(progress);
        caretAnimator.start();
        // Records the requested target, not the value currently shown.
        lastCaretProgress = progress;
    }
}
