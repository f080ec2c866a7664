/*
 * View that finishAnimation returns to rest: no offset, fully opaque.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwipeAffordance extends View {
    public SwipeAffordance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishAnimation() {
        // Cancelling first stops a running animation from overwriting these resets.
        animate().cancel();
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setAlpha(1.0f);
    }
}
