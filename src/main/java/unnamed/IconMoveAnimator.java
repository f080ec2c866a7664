/*
 * Animates a CellLayout child back to rest. start() plays a 150 ms decelerated animation that
 * scales the view to the layout's folder or children scale and returns both translations to zero.
 * The constructor turns two cell positions into points through layout.J and computes a nudge of
 * length layout.j0 pointing away from the move. It also records start and target scale and
 * translation fields. start() reads the scale from the layout again rather than from those fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;

public final class IconMoveAnimator {
  public final View view;
  public final CellLayout layout;
  public float targetScale;
  public float targetTranslationX;
  public float targetTranslationY;
  public float startScale;
  public float startTranslationX;
  public float startTranslationY;
  public Animator animator;

  public IconMoveAnimator(
      CellLayout layout,
      View view,
      int fromX,
      int fromY,
      int toX,
      int toY,
      int cellWidth,
      int cellHeight
  ) {

    this.layout = layout;

    // fromPoint is read right after each layout.J call, so the first pair is copied into locals
    // before the second call reuses the array.
    int[] fromPoint = layout.q;
    float iconTranslation = layout.j0;
    layout.J(fromX, fromY, cellWidth, cellHeight, fromPoint);
    int fromPointX = fromPoint[0];
    int fromPointY = fromPoint[1];

    layout.J(toX, toY, cellWidth, cellHeight, fromPoint);
    int toPointX = fromPoint[0];
    int toPointY = fromPoint[1];

    int cellShiftX = toPointX - fromPointX;
    int cellShiftY = toPointY - fromPointY;
    targetTranslationX = 0;
    targetTranslationY = 0;
    // Straight moves put the full nudge on one axis. Diagonal moves split it by the shift angle,
    // opposite in sign to the shift: e.g. a shift of (3, 4) gives about (-0.6, -0.8) times j0,
    // truncated to int.
    if (cellShiftX == cellShiftY && cellShiftX == 0) {
      // no movement
    } else if (cellShiftY == 0) {
      targetTranslationX = -Math.signum(cellShiftX) * iconTranslation;
    } else if (cellShiftX == 0) {
      targetTranslationY = -Math.signum(cellShiftY) * iconTranslation;
    } else {
      double angle = Math.atan(((float) cellShiftY) / cellShiftX);
      targetTranslationX = (int) (-Math.signum(cellShiftX) * Math.abs(Math.cos(angle) * iconTranslation));
      targetTranslationY = (int) (-Math.signum(cellShiftY) * Math.abs(Math.sin(angle) * iconTranslation));
    }

    startTranslationX = view.getTranslationX();
    startTranslationY = view.getTranslationY();
    float shortcutScale = view instanceof FolderIcon ? layout.getFolderScale() : layout.getChildrenScale();

    // The target sits 4/width below the layout scale. A zero width makes the target infinite, and
    // it is then replaced by 1.
    float iconPadding = 4f / view.getWidth();
    targetScale = shortcutScale - iconPadding;
    if (Float.isInfinite(targetScale)) {
      targetScale = 1;
    }
    startScale = view.getScaleX();
    this.view = view;
  }

  /**
   * Starts the animation.
   */
  public final void start() {
    // Cancels any earlier set still running, so two sets never drive the same properties at once.
    if (animator != null) {
      animator.cancel();
    }
    AnimatorSet set = AnimatorHelper.createAnimatorSet();
    animator = set;

    float targetScale = view instanceof FolderIcon ? layout.getFolderScale() : layout.getChildrenScale();

    set.playTogether(
        AnimatorHelper.createPropertyAnimator(view, "scaleX", targetScale),
        AnimatorHelper.createPropertyAnimator(view, "scaleY", targetScale),

        AnimatorHelper.createPropertyAnimator(view, "translationX", 0.0F),
        AnimatorHelper.createPropertyAnimator(view, "translationY", 0.0F)
    );
    set.setDuration(150L);
    set.setInterpolator(new DecelerateInterpolator(1.5f));
    set.start();
  }
}
