/*
 * A base ConstraintLayout for sidebar cards. It clips its own drawing to a rounded rectangle and
 * uses a MetaballDrawable as its background, built from the launcher's blurProvider. It also
 * tracks its on-screen position so the background is invalidated when layout or translation moves
 * the card. The host Context must be a Launcher. The background is registered on attach and
 * removed from its source's offsetListeners on detach. Subclasses get a content text color from
 * darkMode and an animated expand or collapse of a child view's height.
 */
package com.jallevia.slidingmenu.lib;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import unnamed.HeightUpdateListener;
import unnamed.ExpandAnimatorListener;
import unnamed.LauncherUtilities;
import unnamed.DarkModeListener;
import unnamed.ThemeAttributes;
import unnamed.MetaballDrawable;
import unnamed.CoroutineLauncher;
import unnamed.PathPointInterpolator;
import unnamed.ThemePrefs;

public abstract class BlurConstraintLayoutWidget extends ConstraintLayout implements DarkModeListener {

	/**
	 * The Context is cast here, so building the widget with any non-Launcher Context throws
	 * ClassCastException.
	 */
	public final Launcher launcher;
    public final MetaballDrawable blurBackground;

	/**
	 * True selects black content text through getContentTextColor; false selects white.
	 */
	public boolean darkMode;

	/**
	 * Read from index 0 of the blurWidget attributes, defaulting to card_round_corner. It is used
	 * both for the draw clip and for the background drawable's corners.
	 */
	public final float cornerRadius;

	public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

		// init attributes
		TypedArray theme = context.obtainStyledAttributes(attrs, ThemeAttributes.blurWidget);
		theme.getInt(1, 5);
		cornerRadius = theme.getDimension(0, getResources().getDimensionPixelSize(R.dimen.card_round_corner));
		theme.recycle();

		darkMode = ThemePrefs.useDarkText(context);

		// The -1 values make the first measured position count as a change unless it is exactly
		// -1. The location array is a reused two-element buffer.
		this.locationOnScreen = new int[2];
		this.lastScreenX = -1;
		this.lastScreenY = -1;

		this.clipPath = new Path();
		this.clipRect = new RectF();

		// The cast must come before the drawable is built, because the drawable needs
		// launcher.blurProvider.
		launcher = (Launcher) context;

		blurBackground = new MetaballDrawable(launcher.blurProvider, (int) cornerRadius);
		blurBackground.callback = this;
		// The drawable's dark mode replaces the value read from ThemePrefs above.
		darkMode = blurBackground.darkMode;
		setBackgroundDrawable(blurBackground);
	}

	@Override
    public void setDarkMode(boolean darkMode) {
		// The field changes only once the background exists, but the more-icon tint below always
		// follows the argument.
		if (blurBackground != null) {
			this.darkMode = darkMode;
		}

        View moreBtn = findViewById(R.id.more_icon);
	    // A missing view gives null, which fails instanceof, so an absent icon is skipped.
	    if (moreBtn instanceof ImageView) {
		    ((ImageView) moreBtn).setColorFilter(darkMode ? Color.BLACK : Color.WHITE);
	    }
	}

	public final Path clipPath;
	public final RectF clipRect;

	@Override
	public final void draw(Canvas canvas) {
		float width = getWidth();
		float height = getHeight();
		// The clip rect is refreshed from the current size on every draw, so a resized card needs
		// no extra bookkeeping.
		clipRect.set(0, 0, width, height);
		CoroutineLauncher.addRoundRect(clipPath, clipRect, null, cornerRadius);
		// On older platforms neither the filter nor the clip is applied, so content draws with
		// square corners.
		if (LauncherUtilities.ATLEAST_KITKAT) {
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			canvas.clipPath(clipPath);
		}
		// The clip is set before super.draw, so the background and all children are clipped
		// together.
		super.draw(canvas);
	}

	public MetaballDrawable getBlurBackground() {
		return blurBackground;
	}

	public int getContentTextColor() {
		return darkMode ? Color.BLACK : Color.WHITE;
	}

	public float getSecondaryAlpha() {
		TypedValue value = new TypedValue();
		// resolveRefs is true, so a float stored indirectly in the resource still resolves before
		// getFloat.
		getResources().getValue(R.dimen.side_bar_secondary_alpha_value, value, true);
		return value.getFloat();
	}

	public float getTitleAlpha() {
		TypedValue value = new TypedValue();
		getResources().getValue(R.dimen.side_bar_title_alpha_value, value, true);
		return value.getFloat();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (blurBackground != null) {
			// Mirrored in onDetachedFromWindow, which removes the drawable from its source's
			// offsetListeners.
			blurBackground.register();
		}
        SharedPreferences prefs = launcher.sharedPrefs;
        // When the launcher's dark_mode preference is on, the more icon gets a fixed color
        // constant, replacing any tint set in setDarkMode.
        if (prefs.getBoolean("dark_mode", false)) {
            View moreBtn = findViewById(R.id.more_icon);
            if (moreBtn != null) {
                if (moreBtn instanceof ImageView) {
                    ((ImageView) moreBtn).setColorFilter(-2130706433);
                }
            }
        }
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (blurBackground != null) {
			blurBackground.source.offsetListeners.remove(blurBackground);
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Only layouts that changed bounds trigger a position check.
		if (changed && blurBackground != null && locationOnScreen != null) {
			try {
				int[] arr = locationOnScreen;
				if(arr.length == 0) return;
				getLocationOnScreen(arr);
				if (lastScreenY != arr[1]) {
					// A new Y is stored only when the top edge is within the screen height. For
					// example, with heightPx 2400 and a top at 2500, nothing changes, so a later
					// on-screen position still triggers invalidation.
					if (launcher.getScreenInfo().heightPx >= arr[1]) {
						lastScreenY = arr[1];
						blurBackground.invalidateSelf();
					}

				}
			} catch (Throwable ignored) {}
		}
	}

	public final int[] locationOnScreen;
	public int lastScreenX, lastScreenY;
	/**
	 * Holds the most recent expand or collapse animator and is replaced on every call.
	 */
	public ValueAnimator animator;

	/**
	 * Set to 1 for show and 0 for hide when the animation starts, not when it ends.
	 */
	public int visibilityState;
	/**
	 * The view is measured at its parent's exact width with unbounded height. This gives its
	 * natural height even when it is currently collapsed, and the parent must be a View.
	 */
	public final void animateExpand(final View view, boolean show) {
		// Prepare the View for the animation
		view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int targetHeight = view.getMeasuredHeight();
		// Determine the start and end height for the animation
		int startHeight, endHeight;
		if (show) {
			startHeight = 0;
			endHeight = targetHeight;
			// Showing makes the view visible before it grows from 0; hiding leaves visibility
			// unchanged here.
			view.setVisibility(View.VISIBLE);
			visibilityState = 1;
		} else {
			startHeight = targetHeight;
			endHeight = 0;
			visibilityState = 0;
		}
		// Create a ValueAnimator to animate the view's height
		animator = ValueAnimator.ofInt(startHeight, endHeight);
		animator.addUpdateListener(new HeightUpdateListener(view, targetHeight, 0));
		// Set a listener for the animation
		animator.addListener(new ExpandAnimatorListener(0, this, view));
		// Set the duration of the animation based on the target height
		animator.setDuration((long) (targetHeight * 2.6f / getResources().getDisplayMetrics().density));
		// Set the interpolator: the platform PathInterpolator, or a sampled cubic bezier curve otherwise

		TimeInterpolator interpolator;
		// Both branches use the same control points, so the easing matches on every platform
		// level.
		if (LauncherUtilities.ATLEAST_LOLLIPOP) interpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1);
		else {
			PathPointInterpolator cubicBezier = new PathPointInterpolator();
			Path path = new Path();
			path.moveTo(0f, 0f);
			path.cubicTo(0.25f, 0.1f, 0.25f, 1, 1, 1);

			PathMeasure pathMeasure = new PathMeasure(path, false);
			float pathLength = pathMeasure.getLength();

// Tính toán số lượng điểm cần lấy dựa trên precision
			int numPoints = (int) (pathLength / 0.002f) + 1;

// Tạo mảng để lưu kết quả
			float[] floatArray1 = new float[numPoints];
			float[] floatArray2 = new float[numPoints];

// Tọa độ điểm
			float[] point = new float[2];

// Lấy các điểm và chuyển đổi tọa độ
			for (int i = 0; i < numPoints; i++) {
				// Samples are evenly spaced by arc length, the first at 0 and the last at the full
				// length; numPoints is at least 2, so there is no division by zero.
				float distance = i * pathLength / (numPoints - 1);
				pathMeasure.getPosTan(distance, point, null);
				floatArray1[i] = point[0];
				floatArray2[i] = point[1];
			}
			cubicBezier.xs = floatArray1;
			cubicBezier.ys = floatArray2;
			interpolator = cubicBezier;
		}

		animator.setInterpolator(interpolator);

		// Start the animation
		animator.start();
	}

	@Override
	public void setTranslationX(float translationX) {
		super.setTranslationX(translationX);
		Drawable bg = blurBackground;
		if (bg != null) {
			int[] arr = locationOnScreen;
			// Translation moves the card on screen without a layout pass, so the X position is
			// rechecked here. The background is invalidated only when X actually changes.
			getLocationOnScreen(arr);
			if (arr[0] != lastScreenX) {
				lastScreenX = arr[0];
				bg.invalidateSelf();
			}
		}
	}

	@Override
	public void setTranslationY(float translationY) {
		super.setTranslationY(translationY);
		Drawable bg = blurBackground;

		if (bg != null) {
			int[] arr = locationOnScreen;
			getLocationOnScreen(arr);
			// Unlike onLayout, this path stores any new Y without checking it against the screen
			// height.
			if (arr[1] != lastScreenY) {
				lastScreenY = arr[1];
				bg.invalidateSelf();
			}
		}
	}
}
