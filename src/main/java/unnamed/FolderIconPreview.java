/*
 * Draws the circular background and ring behind a folder icon, and animates their scale and alpha.
 * The circle's radius comes from the icon size and scaleFactor. It shrinks to 80% when the theme
 * supplies a custom folder background drawable, which is looked up once and cached. Each change to
 * the scale or alpha rebuilds clipPath to match the radius, then invalidates the preview view and
 * the parent cell layout so both redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.View;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;

public final class FolderIconPreview {
  public final FolderIcon folderIcon;
  public final Path clipPath = new Path();
  public int centerX;
  public int centerY;
  /**
   * Multiplies the fill alpha in drawFill; animateScale moves it together with scaleFactor.
   */
  public float alphaFactor = 1f;
  public float scaleFactor = 1f;
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public View previewView;
  public CellLayout parentLayout;
  public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
  public final RadialGradient shadowGradient =
      new RadialGradient(
          0,
          0,
          1,
          new int[] {Color.BLACK, Color.BLACK, Color.TRANSPARENT},
          new float[] {0, 0.999f, 1f},
          Shader.TileMode.CLAMP);
  public final Matrix gradientMatrix = new Matrix();
  public int shadowRadius;
  public int size;
  public int previewWidth;
  public int previewHeight;
  public ValueAnimator scaleAnimator;
  /**
   * Three-state cache: null means not yet looked up, and it is filled on the first getRadius call.
   */
  public Boolean hasCustomIcon = null;

  public FolderIconPreview(FolderIcon folderIcon) {
    this.folderIcon = folderIcon;
  }

  /**
   * Interpolates from the values captured at the start, so a cancelled animation resumes from
   * wherever it stopped.
   */
  public final void animateScale(
      float targetScale, float targetAlpha, Runnable onEnd, SwitchRunnable onCancel) {
    float currentScale = scaleFactor;
    float currentAlpha = alphaFactor;
    if (scaleAnimator != null) {
      scaleAnimator.cancel();
    }
    scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
    scaleAnimator.addUpdateListener(
        animation -> {
          float progress = (float) animation.getAnimatedValue();
          scaleFactor = currentScale + (targetScale - currentScale) * progress;
          alphaFactor = currentAlpha + (targetAlpha - currentAlpha) * progress;
          updateClipPath();
        });

    // onEnd and onCancel are dispatched through DispatchAnimatorListener.
    scaleAnimator.addListener(new DispatchAnimatorListener(2, onEnd, onCancel));
    scaleAnimator.setDuration(100);
    scaleAnimator.start();
  }

  public final void reset() {
    scaleFactor = 1f;
    alphaFactor = 1f;
    updateClipPath();
  }

  public final void drawFill(Canvas canvas, Paint paint) {
    canvas.save();
    canvas.translate(getCenterX(), getCenterY());
    paint.reset();
    paint.setStyle(Paint.Style.FILL);
    paint.setXfermode(null);
    paint.setAntiAlias(true);
    // The fill alpha is alphaFactor × 160, capped at 225. At 1.0 the alpha is 160, and the cap
    // applies from about 1.41 upward.
    paint.setColor(Color.argb((int) Math.min(225f, alphaFactor * 160f), 245, 245, 245));
    Context context = folderIcon.getContext();
    // Color mode 6, when custom colors are enabled, replaces the fill with a fixed color.
    if (ThemePrefs.isCustomColorEnabled(context) && ThemePrefs.getColorMode(context) == 6) {
      paint.setColor(0xA13B464A);
    }
    float centerX = getRadius();
    float centerY = getRadius();
    float radius = getRadius();
    canvas.drawCircle(centerX, centerY, radius, paint);
    // Clipping out the circle leaves only the shadow drawn outside it. The clip is skipped when
    // the icon uses a hardware layer (type 2).
    if (FeatureFlags.USE_CLIP_PATH && folderIcon.getLayerType() != 2) {
      canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
    }

    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.TRANSPARENT);
    // The shadow is offset downward by its own radius.
    paint.setShadowLayer(shadowRadius, 0, shadowRadius, Color.argb(0x50, 0, 0, 0));
    canvas.drawCircle(getRadius(), getRadius(), getRadius(), paint);
    canvas.restore();
  }

  public final void drawStroke(Canvas canvas, Paint paint) {
    canvas.save();
    canvas.translate(getCenterX(), getCenterY());
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(Color.argb(255, 245, 245, 245));
    Context context = folderIcon.getContext();
    if (ThemePrefs.isCustomColorEnabled(context) && ThemePrefs.getColorMode(context) == 6) {
      paint.setColor(0x413B464A);
    }

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(shadowRadius);
    float centerX = getRadius();
    float centerY = getRadius();
    // The ring is inset by one pixel so the stroke stays within the radius.
    float radius = getRadius() - 1.0f;
    canvas.drawCircle(centerX, centerY, radius, paint);
    canvas.restore();
  }

  public final int getCenterX() {
    // Shifts the origin so a circle drawn at (radius, radius) is centered in the icon. For
    // example, size 100 and radius 40 move the origin to centerX + 10.
    return centerX - (getRadius() - size / 2);
  }

  public final int getCenterY() {
    return centerY - (getRadius() - size / 2);
  }

  /**
   * size / 2 is integer division. With size 100 and scale 1 the radius is 50, or 40 when a custom
   * icon is present.
   */
  public final int getRadius() {
    if (hasCustomIcon == null) {
      resolveHasCustomIcon();
    }

    if (hasCustomIcon != null && hasCustomIcon) {
      return (int) (scaleFactor * (size / 2) * 0.8f);
    }

    return (int) (scaleFactor * (size / 2));
  }

  public final void updateClipPath() {
    int radius = getRadius();
    clipPath.reset();
    // The path uses the same local coordinates as the translated canvas in drawFill.
    clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
    if (previewView != null) {
      previewView.invalidate();
    }

    if (parentLayout != null) {
      parentLayout.invalidate();
    }
  }

  /**
   * Both an exception and a null drawable store false, so the lookup is not repeated.
   */
  public final void resolveHasCustomIcon() {
    try {
      Context context = folderIcon.getContext();
      hasCustomIcon = CustomIconLoader.loadThemeDrawable("folder_background_drawable", ThemePrefs.getThemeFileName(context)) != null;
    } catch (Exception e) {
      hasCustomIcon = false;
    }
  }
}
