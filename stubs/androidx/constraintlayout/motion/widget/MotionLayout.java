// Stand-in for AndroidX ConstraintLayout MotionLayout (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {
    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores progress and only redraws, unlike AndroidX.
     */
    public void setProgress(float progress) {
        invalidate();
    }
}
