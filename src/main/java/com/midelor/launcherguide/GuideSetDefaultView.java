/*
 * Shows a centered hand icon and builds, without starting, an animation set. The set slides the
 * icon down 48dp over 600 ms and back up over 400 ms, 1 s per cycle. The owning activity restarts
 * the set on each end while repeatCount is non-zero.
 */
package com.midelor.launcherguide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GuideSetDefaultView extends FrameLayout {
    public int repeatCount = 2;
    public final ImageView handView;
    public final AnimatorSet animatorSet;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handView = new ImageView(context);
        this.handView.setImageResource(android.R.drawable.ic_menu_send);
        addView(this.handView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // 48dp in pixels: at density 3.0 the icon travels 144px.
        float distance = 48 * context.getResources().getDisplayMetrics().density;
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playSequentially(ObjectAnimator.ofFloat(this.handView, TRANSLATION_Y, 0f, distance).setDuration(600L), ObjectAnimator.ofFloat(this.handView, TRANSLATION_Y, distance, 0f).setDuration(400L));
    }
}
