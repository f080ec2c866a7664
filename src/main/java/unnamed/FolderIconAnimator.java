/*
 * Animation update listener that, on each frame, blends transX, transY and scale from finalState
 * and the captured start values by the animated fraction through Bezier.interpolate, writes them
 * into params, and invalidates the folder icon.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.FolderIcon;

public final class FolderIconAnimator implements ValueAnimator.AnimatorUpdateListener
{
  public final PreviewItemParams params;
  public final float startTransX;
  public final float startTransY;
  public final float startScale;
  public final FolderIcon folderIcon;
  public final PreviewItemParams finalState;

  public FolderIconAnimator(PreviewItemParams finalState, PreviewItemParams params, float startTransX, float startTransY, float startScale, FolderIcon folderIcon)
  {
    this.params = params;
    this.startTransX = startTransX;
    this.startTransY = startTransY;
    this.startScale = startScale;
    this.folderIcon = folderIcon;
    this.finalState = finalState;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    // The fraction already has the animator's interpolator applied.
    float frac = animator.getAnimatedFraction();
    PreviewItemParams folderanimstate = finalState;
    PreviewItemParams iconstate = params;
    iconstate.transX = Bezier.interpolate(folderanimstate.transX, startTransX, frac, startTransX);
    iconstate.transY = Bezier.interpolate(folderanimstate.transY, startTransY, frac, startTransY);
    iconstate.scale = Bezier.interpolate(folderanimstate.scale, startScale, frac, startScale);
    // Only fields changed, so the icon must be invalidated to redraw with them.
    folderIcon.invalidate();
  }
}
