/*
 * Listens to a ValueAnimator's start and per-frame updates and, while the static
 * frameTimingEnabled flag is set, adjusts the animator's play time by how far the shared
 * frameTimingStart counter has moved since this listener's first update. The first update records
 * baseTime and lastFrameTime, and later updates compare against them within a one-second window.
 * The updating flag stops re-entrant handling, because setCurrentPlayTime itself fires another
 * update.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationFrameSyncListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
   public static DrawCounterListener sharedFrameHelper;
   public static long frameTimingStart;
   public static boolean frameTimingEnabled;
   public boolean adjusted;
   public long baseTime;
   public long lastFrameTime;
   public boolean updating;
   public View view;

   public AnimationFrameSyncListener(final ObjectAnimator anim, final View view) {
      super();
      // -1 means no update has been seen yet; the first onAnimationUpdate replaces it.
      lastFrameTime = -1L;
      this.view = view;
      anim.addUpdateListener(this);
   }

   public AnimationFrameSyncListener() {
   }

   public final void onAnimationStart(final Animator anim) {
      ValueAnimator animator = (ValueAnimator)anim;
      animator.addUpdateListener(this);
      // Runs one update at once so that baseTime and lastFrameTime are captured at start.
      onAnimationUpdate(animator);
   }

   public final void onAnimationUpdate(final ValueAnimator anim) {
      View view = this.view;
      long currTime = System.currentTimeMillis();
      if (lastFrameTime == -1L) {
         baseTime = frameTimingStart;
         lastFrameTime = currTime;
      }

      if (!updating && frameTimingEnabled && anim.getCurrentPlayTime() < anim.getDuration()) {
         updating = true;
         long frameTimingAdjustment = frameTimingStart - baseTime;
         // Example: counter unchanged and 500 ms since the first update rewinds to 0; a difference
         // of 1 after more than 16 ms jumps to 16 ms, and only once because of adjusted.
         if (frameTimingAdjustment == 0L && currTime < lastFrameTime + 1000L) {
            view.getRootView().invalidate();
            anim.setCurrentPlayTime(0L);
         } else if (frameTimingAdjustment == 1L && currTime < lastFrameTime + 1000L && !adjusted && currTime > lastFrameTime + 16L) {
            anim.setCurrentPlayTime(16L);
            adjusted = true;
         } else if (frameTimingAdjustment > 1L) {
            view.post(new ActivityCleanupTask(10, this, anim, false));
         }

         updating = false;
      }

   }
}
