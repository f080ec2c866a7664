/*
 * Animator listener whose behaviour is picked by mode, which is fixed at construction. Mode 0
 * tidies up an all-apps transition controller and mode 1 a sliding-menu controller when an
 * animation ends without being cancelled; any other mode drives a ClippableAnimator. The
 * ClippableAnimator constructor sets mode 2 and uses cancelled as a direction flag. The other
 * constructor accepts any mode and starts with cancelled false. For modes 0 and 1, cancelled
 * records a cancel, so that onAnimationEnd skips the cleanup.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.jallevia.launcher.allapps.AllAppsTransitionController;
import com.jallevia.slidingmenu.lib.SlidingMenu;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
   /**
    * Selects the cast applied to owner. The owner passed in must be of the type its mode expects,
    * or the cast in a callback throws ClassCastException.
    */
   public final int mode;
   public final Object owner;
   public boolean cancelled;

   public TransitionAnimatorListener(ClippableAnimator ClippableAnimator, boolean cancelled) {
      mode = 2;
      owner = ClippableAnimator;
      this.cancelled = cancelled;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // Only modes 0 and 1 record the cancel; for mode 2 the flag keeps the value given to the
      // constructor.
      switch(this.mode) {
         case 0:
            super.onAnimationCancel(animator);
            this.cancelled = true;
            break;
         case 1:
            super.onAnimationCancel(animator);
            this.cancelled = true;
            break;
         default:
            super.onAnimationCancel(animator);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int mode = this.mode;
      Object owner = this.owner;
      switch (mode) {
         case 0:
            AllAppsTransitionController AllAppsTransitionController = (AllAppsTransitionController)owner;
         super.onAnimationEnd(animator);
         // Runs only after an end without a cancel. It leaves the controller at progress 0 with no
         // animator set and notifies its listener with state 1.
         if (!this.cancelled) {
            AllAppsTransitionController.appsCustomizeTabHost.setVisibility(View.INVISIBLE);
            AllAppsTransitionController.setProgress(0.0F);
            AllAppsTransitionController.setLayerTypes(false);
            AllAppsTransitionController.animatorSet = null;
            AllAppsTransitionController.stateListener.onStateChanged(1);
         }
            break;
         case 1:
            SlidingMenuController SlidingMenuController = (SlidingMenuController)owner;
            super.onAnimationEnd(animator);
         if (!this.cancelled) {
            boolean areLauncherOverlaysEnabled = LauncherUtilities.isApi34OrLater;
            SlidingMenuController.setProgress(0.0F);
            SlidingMenuController.setOverlayVisible(false);
            SlidingMenuController.isOpen = false;
            // The sliding-menu disable applies only when the feature flag is on; the rest of this
            // reset runs after every end that was not cancelled.
            if (FeatureFlags.slidingMenuEnabled) {
               ((SlidingMenu) SlidingMenuController.launcher.slidingMenuHolder.menu).setSlidingEnabled(false);
            }

            SlidingMenuController.animator = null;
            SlidingMenuController.stateListener.onStateChanged(1);
         }
            break;
         default:
            // End progress mirrors the start. With cancelled false, start applies 1 and end
            // applies 0; with cancelled true, start applies 0 and end applies 1.
            ClippableAnimator ClippableAnimator = (ClippableAnimator)owner;
         ClippableAnimator.applyProgress(ClippableAnimator, this.cancelled ? 1.0F : 0.0F);
         ClippableRoundedCornerLayout clip = ClippableAnimator.clipLayout;
         clip.a = null;
         clip.b = 0.0F;
         clip.invalidate();
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      // Only mode 2 acts on start; every other mode just calls the adapter.
      switch(this.mode) {
         case 2:
            ClippableAnimator ClippableAnimator = (ClippableAnimator)this.owner;
            ClippableAnimator.applyProgress(ClippableAnimator, this.cancelled ? 0.0F : 1.0F);
            break;
         default:
            super.onAnimationStart(animator);
      }

   }

   /**
    * Used for modes 0 and 1, with cancelled starting false. Any mode other than 0 or 1 makes
    * onAnimationEnd cast owner to ClippableAnimator.
    */
   public TransitionAnimatorListener(TouchInterceptor touchInterceptor, int mode) {
      this.mode = mode;
      owner = touchInterceptor;
   }
}
