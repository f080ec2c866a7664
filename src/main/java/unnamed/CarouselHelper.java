/*
 * Adapts a CarouselLayoutManager to the GridLayoutStrategy hooks. Anchor, span, row and column
 * answers are read from the held manager on each call. carousel.Y0() picks the orientation: when
 * true, the span size is carousel.n and the column count is 0, otherwise the reverse. The other
 * overrides place or shift a child view, or adjust the rectangles passed in.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * CarouselHelper is a help class for CarouselLayoutManager to handle our layout calculations
 */
public final class CarouselHelper extends GridLayoutStrategy {
  public final CarouselLayoutManager carousel;

  /**
   * Constructor requires a reference to the layout manager it is associated with
   */
  public CarouselHelper(CarouselLayoutManager carousel) {
    super(0);
    this.carousel = carousel;
  }

  @Override
  public final int getStartAnchor() {
    return 0;
  }

  @Override
  public final int getEndAnchor() {
    return carousel.n;
  }

  @Override
  public final int getSpanSize() {
    if (carousel.Y0()) {
      return carousel.n;
    } else {
      return 0;
    }
  }

  @Override
  public final int getMaxSpan() {
    return carousel.M();
  }

  @Override
  public final int getRowCount() {
    return carousel.o - carousel.J();
  }

  @Override
  public final int getColumnCount() {
    if (carousel.Y0()) {
      return 0;
    } else {
      return carousel.n;
    }
  }

  @Override
  public final void layoutChild(View child, int leftOffset, int viewBottom) {
    // The child's top comes from carousel.M(), the same value getMaxSpan returns, and its bottom
    // adds k.C(child) and both vertical margins.
    int topOffset = carousel.M();
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    androidx.recyclerview.widget.k.T(
        child,
        leftOffset,
        topOffset,
        viewBottom,
        topOffset + androidx.recyclerview.widget.k.C(child) + lp.topMargin + lp.bottomMargin);
  }

  @Override
  public final RectF createRect(float leftOffset, float topOffset, float viewLeft, float viewBottom) {
    return new RectF(viewBottom, 0, topOffset - viewBottom, leftOffset);
  }

  @Override
  public final float getItemRatio(RecyclerView.LayoutParams lp) {
    return lp.leftMargin + lp.rightMargin;
  }

  @Override
  public final void measureChild(View child, Rect lp, float leftOffset, float topOffset) {
    // Shifts the child so lp.left plus leftOffset lands on topOffset; e.g. lp.left 10, leftOffset
    // 5 and topOffset 40 give dx 25.
    int dx = (int) (topOffset - (lp.left + leftOffset));

    child.offsetLeftAndRight(dx);

  }

  @Override
  public final void mapRects(RectF bounds, RectF from, RectF horizontal) {
    // When from ends at or before horizontal's left edge, right is floored and pulled in one more,
    // e.g. 12.6 becomes 11, and left is clamped to stay at or below it.
    if (from.right <= horizontal.left) {
      bounds.right = (float) Math.floor(bounds.right) - 1;
      bounds.left = Math.min(bounds.left, bounds.right);
    }
    // The mirror case: left is ceiled and pushed out one, e.g. 3.2 becomes 5, and right is raised
    // to stay at or above it.
    if (from.left >= horizontal.right) {
      bounds.left = (float) Math.ceil(bounds.left) + 1;
      bounds.right = Math.max(bounds.left, bounds.right);
    }
  }

  @Override
  public final void interpolateRects(RectF initial, RectF upper, RectF target) {
    // If upper straddles target's left edge, both left edges move right by the overlap, e.g.
    // upper.left 2 and target.left 5 shift both by 3.
    if (upper.left < target.left && upper.right > target.left) {
      float delta = target.left - upper.left;
      initial.left += delta;
      upper.left += delta;
    }
    // The overlap past target's right edge is cut from both right edges, each clamped so it never
    // drops below its own left edge.
    if (upper.right > target.right && upper.left < target.right) {
      float delta = upper.right - target.right;
      initial.right = Math.max(initial.right - delta, initial.left);
      upper.right = Math.max(upper.right - delta, upper.left);
    }
  }
}
