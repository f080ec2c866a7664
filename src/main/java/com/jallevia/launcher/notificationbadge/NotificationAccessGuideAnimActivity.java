/*
 * Plays a short guide animation in which a hand image moves toward a switch, with no window
 * transition on open or on finish. setupGuideAnimation finds the views, posts startAnimationTask
 * to run 600 ms later, and builds an 800 ms AnimatorSet that moves the hand right and up by the
 * same padding dimension, with a GuideAnimatorListener attached. The activity finishes itself as
 * soon as it is paused or stopped. onDestroy removes pending handler tasks and resets its
 * animation state.
 */
package com.jallevia.launcher.notificationbadge;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.material.widget.Switch;
import com.model.x.launcher.R;

import unnamed.ConfigListener;
import unnamed.GuideAnimatorListener;
import unnamed.GuideTouchListener;
import unnamed.TaskRunner;
import unnamed.UpdateRunnable;

public class NotificationAccessGuideAnimActivity extends ConfigListener
{
    public final Handler handler;
    public ImageView handView;
    public ImageView pressedHandView;
    public Switch guideSwitch;
    public View guideContainer;
    public AnimatorSet animatorSet;
    public int elapsedSteps;
    public boolean animationStarted;
    public final TaskRunner finishTask;
    public final UpdateRunnable startAnimationTask;
    
    public NotificationAccessGuideAnimActivity() {
        super();
        this.handler = new Handler();
        this.elapsedSteps = 0;
        this.animationStarted = false;
        this.startAnimationTask = new UpdateRunnable(1, this);
        this.finishTask = new TaskRunner(26, this);
    }
    
    @Override
    public final void finish() {
        super.finish();
        // Zero animation resources make the screen vanish without a closing transition.
        this.overridePendingTransition(0, 0);
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.overridePendingTransition(0, 0);
        this.setContentView(R.layout.activity_notification_access_guide_anim);
        this.setupGuideAnimation();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both tasks are removed so neither runs after the activity is gone.
        this.handler.removeCallbacks(this.startAnimationTask);
        this.handler.removeCallbacks(this.finishTask);
        if (!this.animationStarted) {
            return;
        }
        // setupGuideAnimation posts startAnimationTask again, which is why that task is removed a
        // second time below.
        if (this.guideContainer == null) {
            this.setupGuideAnimation();
        }
        this.elapsedSteps = 0;
        this.handler.removeCallbacks(this.startAnimationTask);
        this.animationStarted = false;
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        this.finish();
    }
    
    @Override
    public final void onRestart() {
        super.onRestart();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        this.finish();
    }
    
    // Moves the hand diagonally towards the switch, starting after a short delay
    public final void setupGuideAnimation() {
        (this.guideContainer = this.findViewById(R.id.access_notification_guide_view_container)).setOnTouchListener(new GuideTouchListener(this, 3));
        this.handView = (ImageView)this.guideContainer.findViewById(R.id.iv_hand);
        this.pressedHandView = (ImageView)this.guideContainer.findViewById(R.id.iv_hand_pressed);
        this.guideSwitch = (Switch)this.guideContainer.findViewById(R.id.guide_switch);
        // The handler was made on the main thread in the constructor, so the task runs there 600
        // ms later.
        this.handler.postDelayed(this.startAnimationTask, 600L);
        this.animatorSet = new AnimatorSet();
        final Resources resources = this.getResources();
        // A single value animates from the current translation to the target. With an offset of 24
        // px, for example, the hand moves 24 px right (positive X) and 24 px up (negative Y) at
        // the same time.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.handView, ViewAnimator.TRANSLATION_X, new float[] { resources.getDimensionPixelOffset(R.dimen.notification_guide_view_padding) });
        this.animatorSet.playTogether(ofFloat, ObjectAnimator.ofFloat(this.handView, ViewAnimator.TRANSLATION_Y, new float[] { -resources.getDimensionPixelOffset(R.dimen.notification_guide_view_padding) }));
        this.animatorSet.addListener(new GuideAnimatorListener(6, this, resources));
        this.animatorSet.setDuration(800L);
    }
}
