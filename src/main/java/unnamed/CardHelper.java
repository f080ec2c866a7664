/*
 * Builds and maintains the background, foreground and checked-icon drawables for a
 * MaterialCardView. The constructor reads shape and motion attributes and creates the background
 * shape, then applies one ShapeAppearanceModel to every shape drawable. Insets for compat padding
 * and for the corner offset come from a single shared calculation. wrapWithInset,
 * updateCheckedIconLayer and updateInsets all use that calculation, so they agree on the padding.
 * updateForeground switches between a lazily built layer (ripple, foreground shape, checked icon)
 * and the bare foreground shape, depending on whether the card or the parent whose state it
 * mirrors is clickable.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.model.x.launcher.R;

public final class CardHelper {
  /**
   * Used to find how far a rounded corner's arc sits inside the square corner: a radius r loses r
   * × (1 − cos 45°).
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45));
  /**
   * A plain ColorDrawable on API levels up to P; null on later levels.
   */
  public static final ColorDrawable EMPTY_DRAWABLE =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;
  public final BaseChip foregroundShape;
  public ShapeAppearanceModel shapeAppearance;
  public final BaseChip backgroundShape;

  /**
   * Kept so a new check or uncheck can cancel the running animation.
   */
  public ValueAnimator checkAnimator;

  public final int animationDurationIn;
  public final int animationDurationOut;
  public final TimeInterpolator easingInterpolator;

  public ColorStateList checkedIconTint;
  /**
   * Ranges from 0 (unchecked) to 1 (checked); the icon's alpha is 255 times this value.
   */
  public float checkedProgress = 0f;

  public int checkedIconSize;

  public int checkedIconMargin;

  public int checkedIconGravity;

  public int strokeWidth;

  public Drawable checkedIcon;

  public ColorStateList rippleColor;

  public Drawable foregroundDrawable;

  public LayerDrawable checkedLayer;

  public RippleDrawable rippleDrawable;

  public ColorStateList strokeColor;

  public BaseChip rippleShape;

  public final MaterialCardView card;

  /**
   * Base content padding; updateInsets adds the corner offset to it before handing it to card.g.
   */
  public final Rect bounds = new Rect();

  public boolean checkable;
  /**
   * When true, updateBackground leaves the card's background alone.
   */
  public boolean hasBackground = false;

  public CardHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
    this.card = card;
    backgroundShape =
        new BaseChip(card.getContext(), attrs, defStyleAttr, R.style.Widget_MaterialComponents_CardView);
    backgroundShape.initWithContext(card.getContext());
    backgroundShape.refreshDrawable();
    // Starts from the background shape's current model, so only the corner size read below
    // overrides the style.
    ShapeBuilder builder = this.backgroundShape.drawableState.parentContext.toBuilder();
    TypedArray a =
        card.getContext()
            .obtainStyledAttributes(
                attrs, StyleableAttrs2.MATERIAL_CARD_VIEW, defStyleAttr, R.style.CardView);
    // Corner size given in the card attributes
    if (a.hasValue(3)) {
      // Styled attribute index 3 sets the same size on all four corners.
      builder.setAllCornerSizes(a.getDimension(3, 0));
    }

    // foregroundShape must exist before setShapeAppearance runs, or it would not receive the
    // model.
    foregroundShape = new BaseChip();
    setShapeAppearance(builder.build());

    easingInterpolator =
        ThemeUtils.resolveInterpolator(
            card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils2.LINEAR_INTERPOLATOR);
    // 300 ms is the fallback argument given for both durations.
    animationDurationIn =
        ThemeUtils.resolveInteger(card.getContext(), R.attr.motionDurationShort2, 300);
    animationDurationOut =
        ThemeUtils.resolveInteger(card.getContext(), R.attr.motionDurationShort1, 300);

    // The TypedArray is recycled only after every value has been read from it.
    a.recycle();
  }

  /**
   * A RoundCornerStyle of radius 10 gives about 2.93; a CornerShape of radius 10 gives 5; any
   * other object gives 0.
   */
  public static float cornerOffset(Object cornerShape, float cornerRadius) {
    if (cornerShape instanceof RoundCornerStyle) {
      return (float) (cornerRadius * (1 - COS_45));
    } else if (cornerShape instanceof CornerShape) {
      return cornerRadius / 2f;
    }
    return 0f;
  }

  /**
   * Takes the largest offset over the four corners. The top-left corner uses getTopLeftCornerSize.
   * The other three resolve their sizes against the background's current bounds.
   */
  public final float getMaxCornerOffset() {
    return Math.max(
        Math.max(
            cornerOffset(shapeAppearance.topLeftCorner, backgroundShape.getTopLeftCornerSize()),
            cornerOffset(
                shapeAppearance.topRightCorner,
                backgroundShape.drawableState.parentContext.topRightCornerSize.getSize(
                    backgroundShape.getBoundsAsRect()))),
        Math.max(
            cornerOffset(
                shapeAppearance.bottomRightCorner,
                backgroundShape.drawableState.parentContext.bottomRightCornerSize.getSize(
                    backgroundShape.getBoundsAsRect())),
            cornerOffset(
                shapeAppearance.bottomLeftCorner,
                backgroundShape.drawableState.parentContext.bottomLeftCornerSize.getSize(
                    backgroundShape.getBoundsAsRect()))));
  }

  /**
   * Built lazily and then cached, so rippleColor and checkedIcon are read only when the ripple and
   * layer are first created. rippleShape serves as the ripple mask.
   */
  public final LayerDrawable getCheckedLayer() {
    if (rippleDrawable == null) {
      rippleShape = new BaseChip(shapeAppearance);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
    }

    if (checkedLayer == null) {
      Drawable[] layers = new Drawable[] {rippleDrawable, foregroundShape, checkedIcon};
      checkedLayer = new LayerDrawable(layers);
      // Index 2 is the checked icon; setCheckedIconDrawable swaps it through this id.
      checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
    }

    return checkedLayer;
  }

  /**
   * With compat padding, elevation 4 and no corner padding, this gives left and right insets of 4
   * and top and bottom insets of 6. Without compat padding every inset is 0.
   */
  public final InsetWrapperDrawable wrapWithInset(Drawable layer) {
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;
    if (card.getUseCompatPadding()) {
      left =
          (int)
              Math.ceil(
                  card.getMaxCardElevation()
                      + (shouldApplyCornerPadding() ? getMaxCornerOffset() : 0));
      top =
          (int)
              Math.ceil(
                  (1.5f * card.getMaxCardElevation())
                      + (shouldApplyCornerPadding() ? getMaxCornerOffset() : 0));
      right = left;
      bottom = top;
    }

    return new InsetWrapperDrawable(layer, left, top, right, bottom);
  }

  public final void updateCheckedIconLayer(int width, int height) {
    if (checkedLayer != null) {
      // Room taken by the compat shadow on both sides
      int verticalPadding = 0;
      int horizontalPadding = 0;
      if (card.getUseCompatPadding()) {
        // These are the same per-side values as wrapWithInset, doubled because the shadow takes
        // room on both sides.
        verticalPadding =
            (int)
                Math.ceil(
                    ((1.5f * card.getMaxCardElevation())
                            + (shouldApplyCornerPadding() ? getMaxCornerOffset() : 0))
                        * 2);
        horizontalPadding =
            (int)
                Math.ceil(
                    (card.getMaxCardElevation()
                            + (shouldApplyCornerPadding() ? getMaxCornerOffset() : 0))
                        * 2);
      }
      // Gravity flags are tested bitwise, so END and BOTTOM may be combined.
      boolean gravityAtEnd = (checkedIconGravity & Gravity.END) == Gravity.END;
      boolean gravityAtBottom = (checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM;
      // For example, with width 200, margin 16, icon size 24 and no padding, END gravity gives a
      // left inset of 160 and a right inset of 16.
      int leftInset =
          gravityAtEnd
              ? width - checkedIconMargin - checkedIconSize - horizontalPadding
              : checkedIconMargin;
      int bottomInset =
          gravityAtBottom
              ? checkedIconMargin
              : height - checkedIconMargin - checkedIconSize - verticalPadding;
      int rightInset =
          gravityAtEnd
              ? checkedIconMargin
              : width - checkedIconMargin - checkedIconSize - horizontalPadding;
      int topInset =
          gravityAtBottom
              ? height - checkedIconMargin - checkedIconSize - verticalPadding
              : checkedIconMargin;
      // In RTL the left and right insets swap, so END stays on the trailing side.
      if (card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        checkedLayer.setLayerInset(2, rightInset, topInset, leftInset, bottomInset);
      } else {
        checkedLayer.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
      }
    }
  }

  /**
   * Does nothing while no checked icon is set.
   */
  public final void setCheckedIconAnimated(boolean checked, boolean animate) {
    if (checkedIcon == null) {
      return;
    }
    if (animate) {
      float finalProgress = checked ? 1f : 0f;
      // The duration scales with the distance left to travel. Checking from progress 0.25 gives
      // 0.75 × 300 = 225 ms.
      float animatorProcess = checked ? 1 - checkedProgress : checkedProgress;
      // The old animator is cancelled so two update listeners never write checkedProgress at once.
      if (checkAnimator != null) {
        checkAnimator.cancel();
        checkAnimator = null;
      }
      checkAnimator = ValueAnimator.ofFloat(checkedProgress, finalProgress);
      checkAnimator.addUpdateListener(
          animation -> {
              checkedProgress = (float) animation.getAnimatedValue();
              checkedIcon.setAlpha((int) (255f * checkedProgress));
          });
      checkAnimator.setInterpolator(easingInterpolator);
      checkAnimator.setDuration(
          (long) ((checked ? animationDurationIn : animationDurationOut) * animatorProcess));
      checkAnimator.start();
    } else {
      // Without animation both the alpha and the progress jump straight to their end values.
      checkedIcon.setAlpha(checked ? 255 : 0);
      checkedProgress = checked ? 1 : 0;
    }
  }

  public final void setCheckedIconDrawable(Drawable drawable) {
    if (drawable != null) {
      // mutate keeps the tint and alpha changes on this instance rather than on drawables that
      // share its state.
      checkedIcon = drawable.mutate();
      checkedIcon.setTintList(checkedIconTint);
      // Sets the new icon's alpha immediately, without animation, from card.i.
      setCheckedIconAnimated(card.i, false);
    } else {
      checkedIcon = EMPTY_DRAWABLE;
    }

    // The cached layer is updated too, so the next draw shows the new icon.
    if (checkedLayer != null) {
      checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedIcon);
    }
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;
    backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    // Only shapes that are not plain rounded rectangles get the compat shadow.
    backgroundShape.useCompatShadow = !backgroundShape.isRoundRect();
    if (foregroundShape != null) {
      foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
    // rippleShape is null until getCheckedLayer first runs, so it picks up the model only after
    // that.
    if (rippleShape != null) {
      rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Requires all three conditions at once: prevent corner overlap, a rounded-rectangle background
   * and compat padding.
   */
  public final boolean shouldApplyCornerPadding() {
    return card.getPreventCornerOverlap() && backgroundShape.isRoundRect() && card.getUseCompatPadding();
  }

  /**
   * When the card itself is not clickable, walks up while duplicate parent state is enabled. It
   * then tests only the last view it reaches.
   */
  public final boolean isClickable() {
    View target = card;
    if (target.isClickable()) {
      return true;
    }
    // Follow parents whose pressed state this view mirrors
    while (target.isDuplicateParentStateEnabled() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    return target.isClickable();
  }

  public final void updateForeground() {
    Drawable previousDrawable = foregroundDrawable;

    foregroundDrawable = isClickable() ?
      getCheckedLayer() : foregroundShape;

    // The card is touched only when the chosen drawable changes. An existing InsetDrawable keeps
    // its insets and gets the new inner drawable.
    if (previousDrawable != foregroundDrawable) {
      if (card.getForeground() instanceof InsetDrawable) {
        ((InsetDrawable) card.getForeground()).setDrawable(foregroundDrawable);
      } else {
        card.setForeground(wrapWithInset(foregroundDrawable));
      }
    }
  }

  public final void updateInsets() {
    // The offset applies when non-rounded shapes must not overlap their corners, or when corner
    // padding is in effect.
    float offsetX =
        (card.getPreventCornerOverlap() && !backgroundShape.isRoundRect()) || shouldApplyCornerPadding()
            ? getMaxCornerOffset()
            : 0;
    // With compat padding, the part of the card radius that is already covered, r × (1 − cos 45°),
    // is taken back off.
    offsetX -=
        (card.getPreventCornerOverlap() && card.getUseCompatPadding())
            ? (float) ((1 - COS_45) * card.getCardViewRadius())
            : 0;
    // The same truncated offset is added to all four bounds values.
    card.g(
        bounds.left + (int) offsetX,
        bounds.top + (int) offsetX,
        bounds.right + (int) offsetX,
        bounds.bottom + (int) offsetX);
  }

  public final void updateBackground() {
    // The foreground is rewrapped on every call, even when the background is kept.
    if (!hasBackground) {
      card.setBackgroundInternal(wrapWithInset(backgroundShape));
    }
    card.setForeground(wrapWithInset(foregroundDrawable));
  }
}
