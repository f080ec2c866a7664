/*
 * Builds and maintains a MaterialButton background: a RippleDrawable whose content is an inset
 * LayerDrawable with a transparent stroke-only shape under the tinted main shape, and whose mask
 * is a white shape. The public fields are the style inputs; updateInternalBackground turns them
 * into drawables and must run before the layer getters return anything, while setShapeAppearance
 * and updateLayerStyle push later changes into the layers already built, and updatePadding moves
 * padding with inset changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.model.x.launcher.R;

public final class ButtonBackgroundHelper {
  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;
  public int insetLeft;
  public int insetTop;
  public int insetRight;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public RippleDrawable rippleDrawable;
  public BaseChip rippleMask;
  public int elevation;
  public boolean useElevationOverlay = false;
  public boolean isBackgroundSet = false;
  public boolean isCheckableFlag = false;
  public boolean checkable;
  public boolean toggleCheckedStateOnClick = true;
  public final ShapeLayer getRippleLayer() {
    // Returns the layer after the ripple content, index 2 when there are three or more layers and
    // index 1 otherwise; null before a ripple exists or when it holds one layer.
    return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1 ? (this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeLayer)this.rippleDrawable.getDrawable(2) : (ShapeLayer)this.rippleDrawable.getDrawable(1)) : null;
  }
  // Layer 0 of the ripple is an inset around the stroke background (index 0) and the main background (index 1).
  public final BaseChip getBackgroundLayer(boolean stroke) {
    // Null until updateInternalBackground has run; the casts assume the ripple was built there.
    return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0 ? (BaseChip)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0) : null;
  }
  /**
   * The model is stored first so later rebuilds use it, then applied in place to each layer that
   * exists.
   */
  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (this.getBackgroundLayer(false) != null) {
      this.getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (this.getBackgroundLayer(true) != null) {
      this.getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (this.getRippleLayer() != null) {
      this.getRippleLayer().setShapeAppearanceModel(shapeAppearance);
    }
  }
  public final void updateLayerStyle() {
    BaseChip backgroundLayer = this.getBackgroundLayer(false);
    BaseChip strokeLayer = this.getBackgroundLayer(true);
    if (backgroundLayer != null) {
      backgroundLayer.setStrokeWidth((float)this.strokeWidth);
      backgroundLayer.setStrokeColor(this.strokeColor);
      if (strokeLayer != null) {
        strokeLayer.setStrokeWidth((float)this.strokeWidth);
        // The stroke-only layer gets the theme's colorSurface only with the elevation overlay,
        // otherwise 0, a fully transparent color; it is updated only when the main layer exists.
        int strokeColorInt = this.useElevationOverlay ? AppsCompatBase.getThemeColor(this.button, R.attr.colorSurface) : 0;
        strokeLayer.setStrokeColor(ColorStateList.valueOf(strokeColorInt));
      }
    }
  }
  public final void updateInternalBackground() {
    // Each call makes new drawables and replaces the previous ripple and mask.
    BaseChip materialShapeDrawable = new BaseChip(this.shapeAppearance);
    materialShapeDrawable.initialize(this.button.getContext());
    materialShapeDrawable.setTintList(this.backgroundTint);
    if (this.tintMode != null) {
      materialShapeDrawable.setTintMode(this.tintMode);
    }
    materialShapeDrawable.setStrokeWidth((float)this.strokeWidth);
    materialShapeDrawable.setStrokeColor(this.strokeColor);
    BaseChip strokeBackgroundDrawable = new BaseChip(this.shapeAppearance);
    strokeBackgroundDrawable.setTint(Color.TRANSPARENT);
    strokeBackgroundDrawable.setStrokeWidth((float)this.strokeWidth);
    int strokeColorInt = this.useElevationOverlay ? AppsCompatBase.getThemeColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
    strokeBackgroundDrawable.setStrokeColor(ColorStateList.valueOf(strokeColorInt));
    BaseChip maskDrawable = new BaseChip(this.shapeAppearance);
    // The mask is stored before the ripple is built because the ripple constructor reads it from
    // this field.
    this.rippleMask = maskDrawable;
    maskDrawable.setTint(Color.WHITE);
    // The insets shrink the stacked content inside the button bounds; the mask is passed without
    // an inset.
    this.rippleDrawable = new RippleDrawable(NotificationAccessChecker.getRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[] {strokeBackgroundDrawable, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
    this.button.setInternalBackground(this.rippleDrawable);
    // Elevation and the button's current drawable state go onto the new main layer only after it
    // is installed.
    BaseChip loweredBackgroundDrawable = this.getBackgroundLayer(false);
    if (loweredBackgroundDrawable != null) {
      loweredBackgroundDrawable.setElevation((float)this.elevation);
      loweredBackgroundDrawable.setState(this.button.getDrawableState());
    }
  }
  /**
   * Shifts padding by the change in each inset so content moves with the background, e.g. padding
   * top 20, old inset 6 and new inset 10 give padding top 24.
   */
  public final void updatePadding(int top, int bottom) {
    final View view = this.button;
    int paddingStart = view.getPaddingStart();
    int paddingTop = view.getPaddingTop();
    int paddingEnd = view.getPaddingEnd();
    int paddingBottom = view.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = bottom;
    this.insetTop = top;
    // When isBackgroundSet is true the new insets are stored but no ripple is rebuilt.
    if (!isBackgroundSet) {
      this.updateInternalBackground();
    }
    view.setPaddingRelative(paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
  }
  public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    // Nothing is built here; rippleDrawable stays null until updateInternalBackground runs.
    super();
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }
}
