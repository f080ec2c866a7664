/*
 * Dispatches Animator callbacks to one of several targets according to kind. Kinds 1 to 3 set a
 * folder preview's animating flag on start, clear it on end, and forward both events to the
 * wrapped listener. Kind 0 hides a Cling and runs a WidgetTask at the end. Kind 4 removes a
 * ControlCenterPanel from the launcher's panelContainer on end or cancel. Kind 5 calls i(3) on its
 * ok5 target at start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import androidx.media3.ui.PlayerControlView;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.jallevia.launcher.Cling;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object listener;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes listener, so callers pass the
     * object being changed before the one being notified, run or removed.
     */
    public AnimatorCallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.listener = obj2;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 4 reacts to cancellation; kinds 1 to 3 still clear their flag because a
        // cancelled Animator also reports onAnimationEnd.
        int i = this.kind;
        if (i == 4) {
            ((LauncherBroadcastReceiver) this.target).launcher.panelContainer.removeView((ControlCenterPanel) this.listener);
        } else {
            super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        if (i == 0) {
            ((Cling) this.target).setVisibility(View.GONE);
            ((WidgetTask) this.listener).run();
        } else if (i == 1) {
            ((FolderPreviewGrid) this.target).animating = false;
            ((Animator.AnimatorListener) this.listener).onAnimationEnd(animator);
        } else if (i == 2) {
            ((FolderPreviewStack) this.target).animating = false;
            ((Animator.AnimatorListener) this.listener).onAnimationEnd(animator);
        } else if (i == 3) {
            ((FolderPreviewList) this.target).animating = false;
            ((Animator.AnimatorListener) this.listener).onAnimationEnd(animator);
        } else if (i == 4) {
            ((LauncherBroadcastReceiver) this.target).launcher.panelContainer.removeView((ControlCenterPanel) this.listener);
        } else {
            // Any kind other than 0 to 4, including 5, ends here: the target gets i(2), and if its
            // B flag is set its s runnable is posted once to the PlayerControlView and B is
            // cleared.
            ok5 ok5 = (ok5) this.target;
            ok5.i(2);
            if (ok5.B) {
                ((PlayerControlView) this.listener).post(ok5.s);
                ok5.B = false;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        if (i == 1) {
            ((FolderPreviewGrid) this.target).animating = true;
            ((Animator.AnimatorListener) this.listener).onAnimationStart(animator);
        } else if (i == 2) {
            ((FolderPreviewStack) this.target).animating = true;
            ((Animator.AnimatorListener) this.listener).onAnimationStart(animator);
        } else if (i == 3) {
            ((FolderPreviewList) this.target).animating = true;
            ((Animator.AnimatorListener) this.listener).onAnimationStart(animator);
        } else if (i == 5) {
            ((ok5) this.target).i(3);
        } else {
            // Kinds 0 and 4 do nothing at start, since AnimatorListenerAdapter's methods are
            // empty.
            super.onAnimationStart(animator);
        }
    }
}
