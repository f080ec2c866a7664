package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.View;

import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;

/**
 * When the guide's hand has reached the switch it "presses" it: the pressed hand shows, the
 * switch turns on, and the guide closes a moment later.
 */
public final class GuideAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final NotificationAccessGuideAnimActivity activity;
    public final Resources resources;

    public GuideAnimatorListener(int kind, NotificationAccessGuideAnimActivity activity, Resources resources) {
        this.kind = kind;
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        NotificationAccessGuideAnimActivity activity = this.activity;
        activity.handView.setVisibility(View.INVISIBLE);
        activity.pressedHandView.setTranslationX(activity.handView.getTranslationX());
        activity.pressedHandView.setTranslationY(activity.handView.getTranslationY());
        activity.pressedHandView.setVisibility(View.VISIBLE);
        activity.guideSwitch.setChecked(true);
        activity.elapsedSteps++;
        activity.handler.postDelayed(activity.finishTask, 1000L);
    }
}
