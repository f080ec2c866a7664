/*
 * Tracks inset type 8 across window-insets animations for an InsetsState. onApplyWindowInsets
 * records the latest insets and the target value. Outside an animation, and while finished is
 * false, it also updates the source value and the state at once. onProgress pushes each frame into
 * the state. onAnimationEnd, or run when posted on API level R, copies the last recorded insets
 * into the state and clears them. Insets are consumed or passed on according to consumeInsets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
    /**
     * animating and finished are both set true by onAnimationStart. onStart clears only animating,
     * while onAnimationEnd and run clear both.
     */
    public boolean animating;
    public WindowInsetsWrapper lastInsets;
    public final InsetsState insetsHolder;
    public boolean finished;

    public InsetsAnimationCallback(InsetsState insetsHolder) {
        // Passes 0 to the base when insets are consumed, 1 otherwise.
        super(insetsHolder.consumeInsets ? 0 : 1);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final void onAnimationEnd(InsetsAnimation animation) {
        this.animating = false;
        this.finished = false;
        WindowInsetsWrapper init = this.lastInsets;
        // A zero-length animation or no recorded insets leaves the state untouched.
        if (animation.impl.getDurationMillis() != 0L && init != null) {
            WindowInsetsWrapper.Impl compat = init.impl;
            InsetsValue sourceInsets = this.insetsHolder.sourceInsets;
            sourceInsets.update(InsetsConverter.toValue(compat.getInsets(8)));
            this.insetsHolder.targetInsets.update(InsetsConverter.toValue(compat.getInsets(8)));
            InsetsState.update(this.insetsHolder, init);
        }

        // Cleared so a later run does not apply the same insets again.
        this.lastInsets = null;
    }

   @Override
   public final void onAnimationStart()
   {
      this.animating = true;
      this.finished = true;
   }

   @Override
   public final WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List runningAnimations) {
       InsetsState.update(this.insetsHolder, insets);
       if (this.insetsHolder.consumeInsets) {
           return WindowInsetsWrapper.CONSUMED;
       } else {
           return insets;
       }
   }

   @Override
   public final AnimationBounds onStart(AnimationBounds animation) {
       this.animating = false;
       return animation;
   }

   @Override
   public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
       this.lastInsets = insets;
       InsetsState holder = this.insetsHolder;
       holder.targetInsets.update(InsetsConverter.toValue(insets.impl.getInsets(8)));
       if (animating) {
           if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
               // On API level R the state is settled later by run from the view's queue; other
               // levels rely on onAnimationEnd.
               v.post(this);
           }
       } else {
           if (!finished) {
              WindowInsetsWrapper.Impl insetsCompat = insets.impl;
              holder.sourceInsets.update(InsetsConverter.toValue(insetsCompat.getInsets(8)));
              InsetsState.update(holder, insets);
           }
       }

       if (holder.consumeInsets) {
           return WindowInsetsWrapper.CONSUMED;
       } else {
           return insets;
       }
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
       // Asks for a fresh insets dispatch so onApplyWindowInsets runs once the view is attached.
       v.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
   }

   @Override
   public final void run() {
       // Does nothing if the animation already ended and cleared the flag.
       if (this.animating) {
           this.animating = false;
           this.finished = false;
           WindowInsetsWrapper lastInsets = this.lastInsets;
           if (lastInsets != null) {
              this.insetsHolder.sourceInsets.update(InsetsConverter.toValue(lastInsets.impl.getInsets(8)));
              InsetsState.update(this.insetsHolder, this.lastInsets);
              this.lastInsets = null;
           }
       }
   }
}
