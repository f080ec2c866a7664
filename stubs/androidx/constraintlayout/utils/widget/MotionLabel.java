// Stand-in for AndroidX ConstraintLayout MotionLabel (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no text, unlike the library's label.
 */
public class MotionLabel extends View {
    public float g;

    public MotionLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
