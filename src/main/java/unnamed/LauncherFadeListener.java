/*
 * Animator update listener that turns each frame's animated value into an alpha and applies the
 * same alpha to the outgoing and incoming views through the launcher.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jallevia.launcher.Launcher;

public final class LauncherFadeListener implements ValueAnimator.AnimatorUpdateListener {

  public final View fromView;
  public final View toView;
  public final Launcher launcher;

  public LauncherFadeListener(Launcher launcher, View fromView, View toView) {
    this.fromView = fromView;
    this.toView = toView;
    this.launcher = launcher;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // An animated value of 0.25 gives alpha 0.75. The cast assumes the animator yields Float
    // values.
    float alpha = 1.0F - (Float) animation.getAnimatedValue();
    BitmapDrawable sharedDrawable = Launcher.sharedDrawable;
    launcher.applyAlpha(fromView, alpha);
    launcher.applyAlpha(toView, alpha);
  }
}
