// Stand-in for Lottie (com.airbnb.android:lottie).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public Object composition;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the composition, unlike Lottie, which also loads it into the view's drawable.
     */
    public void setComposition(Object composition) {
        this.composition = composition;
    }
}
