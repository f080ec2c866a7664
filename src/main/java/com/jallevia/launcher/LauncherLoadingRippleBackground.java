/*
 * Layout for the loading screen that drives a repeating ripple. createRippleAnimation builds a set
 * that scales a view from 1x to 1.9x around its center while fading it from opaque to transparent.
 * Both parts last 4000 ms and repeat forever. Every constructor marks the view as running and
 * creates a RippleHandler tied to it. onFinishInflate posts a UiTaskRunnable so its work runs
 * after inflation has finished.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.RippleHandler;
import unnamed.UiTaskRunnable;

public class LauncherLoadingRippleBackground extends RelativeLayout {
    public final RippleHandler rippleRunnable;
    public ImageView rippleImage1;
    public ImageView rippleImage2;
    public ImageView rippleImage3;
    public ImageView rippleImage4;
    public boolean running;
    public AnimationSet rippleSet1;
    public AnimationSet rippleSet2;
    public AnimationSet rippleSet3;
    public static AnimationSet createRippleAnimation() {
        // Passing true makes both animations share the set's interpolator, so scale and fade
        // advance together.
        AnimationSet animationSet = new AnimationSet(true);
        // The 0.5 pivots relative to the view keep the growth centered rather than anchored at the
        // top-left corner.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.9f, 1.0f, 1.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(4000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(4000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public LauncherLoadingRippleBackground(Context context) {
        super(context);
        this.running = true;
        this.rippleRunnable = new RippleHandler(this);
    }

    public LauncherLoadingRippleBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.running = true;
        this.rippleRunnable = new RippleHandler(this);
    }

    public LauncherLoadingRippleBackground(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.running = true;
        this.rippleRunnable = new RippleHandler(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posting defers the task until the view's message queue runs, by which point the child
        // views from inflation exist.
        post(new UiTaskRunnable(4, this));
    }
}
