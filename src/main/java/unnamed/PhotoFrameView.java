/*
 * Shows one photo in a rounded or circular frame. A SmoothImageView fills the frame, and a small
 * centred add-photo icon sits above it, hidden until shown. The corner radius is given in dp;
 * setCornerRadius and size changes feed updateCornerShape, which shapes the image and computes the
 * radius that dispatchDraw clips to on software canvases. The frame also carries the widget id, a
 * cache key, a ViewInfo and a photo index for its owner, and builds a per-widget cache directory
 * path.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.welrovan.cmnwidgetsdk.view.SmoothImageView;
import com.model.x.launcher.R;

import java.io.File;

public final class PhotoFrameView extends RoundedFrameLayout {
    /**
     * Starts at -1, meaning no radius yet, so onSizeChanged leaves the shape alone until
     * setCornerRadius is called.
     */
    public float cornerRadius;
    public ViewInfo viewInfo;
    public int photoIndex;
    public final SmoothImageView photoView;
    public final ImageView photoFrameOverlay;
    /**
     * Set when the radius reaches 100 dp or more; the image then becomes a circle rather than a
     * rounded rectangle.
     */
    public boolean circleShape;
    public final int widgetId;
    public final String cacheKey;
    public final ComposeWidgetView composeView;
    /**
     * Reused on each software draw, so dispatchDraw allocates nothing.
     */
    public final Path clipPath;
    public final RectF clipRect;
    /**
     * In pixels; 0 turns off the manual clip in dispatchDraw.
     */
    public float clipRadius;

    public PhotoFrameView(Context context, String cacheKey, int widgetId, ComposeWidgetView composeView) {
        super(context);
        this.cornerRadius = -1f;
        this.clipPath = new Path();
        this.clipRect = new RectF();
        this.cacheKey = cacheKey;
        this.widgetId = widgetId;
        this.composeView = composeView;
        SmoothImageView imageView = new SmoothImageView(context, null, 0, 6, null);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setClipToOutline(true);
        imageView.setCornerSmoothing(0.0f);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setOnClickListener(new ClickDispatcher(4, this));
        this.photoView = imageView;
        // Transparent, so nothing shows outside the clipped photo corners.
        setBackgroundColor(0x00000000);
        addView(photoView);
        // Added after the photo, so it draws on top of it.
        ImageView overlay  = new ImageView(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        overlay.setLayoutParams(params);

        overlay.setImageResource(R.drawable.add_photo_frame);
        overlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay.setVisibility(View.GONE);
        // Not clickable, so taps on the icon fall through to the photo's click listener.
        overlay.setClickable(false);
        overlay.setFocusable(false);
        photoFrameOverlay = overlay;
        addView(photoFrameOverlay);
    }

    public final void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    @Override
    public ImageView getPhotoFrameOverlay() {
        return this.photoFrameOverlay;
    }

    public final void setPhotoFrameOverlayVisible(boolean visible) {
        this.photoFrameOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setPhotoFrameOverlayAlpha(float alpha) {
        this.photoFrameOverlay.setAlpha(alpha);
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        // For example, 100 or 150 gives a circle, while 24 gives a 24 dp rounded rectangle.
        this.circleShape = radius >= 100.0f;
        // May run before layout; with zero size clipRadius stays 0 until onSizeChanged repeats
        // this call.
        updateCornerShape();
    }

    public final void setPhotoBackground(Drawable drawable) {
        this.photoView.setImageDrawable(drawable);
    }

    public void setPhotoIndex(int index) {
        this.photoIndex = index;
    }

    @Override
    public int getPhotoIndex() {
        return this.photoIndex;
    }

    public final Drawable getBgImageDrawable() {
        return this.photoView.getDrawable();
    }

    public final void setBgImageDrawable(Drawable drawable) {
        this.photoView.setImageDrawable(drawable);
        this.photoView.invalidateOutline();
        this.photoView.invalidate();
    }

    public final void setPhotoBackgroundTint(int color) {
        this.photoView.setImageTintList(ColorStateList.valueOf(color));
    }

    public final File getWidgetCacheDir() {
        // One folder per widget under the app's external cache, named from the widget id.
        File outDir = new File(getContext().getExternalCacheDir(), "compose_widget_cache");
        return new File(outDir, CalendarMath.concat(this.widgetId, "widget_"));
    }

    public final ViewInfo getViewInfo() {
        return this.viewInfo;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        float r = this.clipRadius;
        // Software canvases need a manual rounded clip
        if (r <= 0.0f || canvas.isHardwareAccelerated()) {
            super.dispatchDraw(canvas);
            return;
        }
        float width = (float) getWidth();
        float height = (float) getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            super.dispatchDraw(canvas);
            return;
        }
        // The canvas state is saved and restored, so the rounded clip applies only to the children
        // drawn here.
        int saveCount = canvas.save();
        RectF clipRect = this.clipRect;
        clipRect.set(0.0f, 0.0f, width, height);
        Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addRoundRect(clipRect, r, r, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public final void updateCornerShape() {
        int width = getWidth();
        int height = getHeight();
        // Converts the dp radius to pixels; 16 dp at density 3 gives 48 px.
        float maxRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                getResources().getDisplayMetrics()
        );

        if (circleShape) {
            photoView.setCircleShape();
        } else {
            photoView.setCornerSmoothing(0.0f);
            // Capped at half the shorter side: a 200x100 view keeps 48 px, but 80 px is cut to 50.
            // Before layout the cap is Float.MAX_VALUE, so the full converted radius is used.
            photoView.setCornerRadius(Math.min(maxRadius,
                    width > 0 && height > 0 ? Math.min(width, height) / 2f : Float.MAX_VALUE));
        }

        // A circle clips to half the shorter side, 50 px for 200x100; with no size yet the value
        // is 0, which disables the clip.
        clipRadius = (width > 0 && height > 0)
                ? (circleShape ? Math.min(width, height) / 2f : Math.min(maxRadius, Math.min(width, height) / 2f))
                : 0f;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only recomputed once a radius has been set, since cornerRadius stays -1 before that.
        boolean updated = this.cornerRadius >= 0.0f;
        if (updated) {
            updateCornerShape();
        }

        if (width > 0 && height > 0) {
            // The icon is a square a quarter of the frame height, 100x100 for a 400 px tall frame.
            int newSize = height / 4;

            View view = photoFrameOverlay;
            ViewGroup.LayoutParams lp = view.getLayoutParams();

            // Layout params are only reassigned when the size differs, which avoids a needless
            // layout request.
            if (lp.width != newSize || lp.height != newSize) {
                lp.width = newSize;
                lp.height = newSize;

                photoFrameOverlay.setLayoutParams(lp);
            }
        }
    }
}
