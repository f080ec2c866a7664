// Stand-in for AOSP Launcher3's CircleRevealOutlineProvider under its obfuscated name.
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class os0 {
    public final int centerX;
    public final int centerY;
    public final float startRadius;
    public final float endRadius;

    public os0(int centerX, int centerY, float startRadius, float endRadius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    public Animator a(View view) {
        // This uses the framework circular reveal instead of Launcher3's animator that updates the
        // view's outline.
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
