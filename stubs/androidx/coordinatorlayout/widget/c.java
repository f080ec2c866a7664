// Stand-in for AndroidX CoordinatorLayout LayoutParams, obfuscated name (androidx.coordinatorlayout:coordinatorlayout).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior a;

    /**
     * layout_behavior is never read here, unlike AndroidX.
     */
    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c(ViewGroup.LayoutParams source) {
        super(source);
    }
}
