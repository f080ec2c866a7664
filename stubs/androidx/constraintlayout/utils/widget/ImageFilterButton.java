// Stand-in for AndroidX ConstraintLayout ImageFilterButton (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Applies none of the library's image filters.
 */
public class ImageFilterButton extends ImageButton {
    public float f;

    public ImageFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
