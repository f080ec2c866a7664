// Stand-in for AndroidX ConstraintLayout Carousel (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel extends View {
    public MotionLayout p;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only stores the parent; AndroidX also gathers and updates items.
        if (getParent() instanceof MotionLayout) {
            p = (MotionLayout) getParent();
        }
    }
}
