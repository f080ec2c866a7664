/*
 * Draws a short vertical tick at the default progress position before the normal seek bar drawing.
 * All three constructors call initPaint, which builds one Paint and one Path. onDraw reuses them
 * on every frame. Both setters call invalidate so a change to the default value or to its
 * visibility is redrawn straight away.
 */
package com.jallevia.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.SeekBar;

import unnamed.LauncherUtilities;

/**
 * SeekBar that draws default value as a line.
 */
public class DefaultSeekBar extends SeekBar {
	
	public Paint paint;
	public Path path;
	public boolean showDefault = true;
	public int defaultProgress = 50;
	public int strokeWidth;
	public int tickLength = 0;

	public DefaultSeekBar(Context context) {
		super(context);
		initPaint();
	}

	public DefaultSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public DefaultSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	public final void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xffbfbfbf);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke width and tick length are computed from the display metrics for 2 and 6
		// units. They are fixed at construction.
		strokeWidth = LauncherUtilities.dpToPx(2.0f,getResources().getDisplayMetrics());
		tickLength = LauncherUtilities.dpToPx(6.0f,getResources().getDisplayMetrics());
		paint.setStrokeWidth(strokeWidth);
		path = new Path();
	}

	/**
	 * Get default progress
	 */
	public int getDefaultProgress() {
		return defaultProgress;
	}
	
	@Override
	public final synchronized void onDraw(Canvas canvas) {
		// Draw default line above the progress
		if (showDefault && getMax() > 0 && defaultProgress <= getMax()) {
			
			float percent = defaultProgress * 1.0f / getMax();
			// The tick's x is placed along the padded track. For example, with default 50, max
			// 100, width 400 and padding 20 on each side, x = 20 + 0.5 * 360 = 200.
			float x = getPaddingLeft() + percent * (getWidth() - getPaddingLeft() - getPaddingRight());
			float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom())/2.0f;

			path.reset();
			// The tick runs from tickLength above the vertical centre of the content area down to
			// the centre itself.
			path.moveTo(x, y-tickLength);
			path.lineTo(x, y+0);
			canvas.drawPath(path, paint);
		}
		// The bar is drawn after the tick, so the thumb and track paint over the tick where they
		// overlap.
		super.onDraw(canvas);
	}

	/**
	 * Set a default progress position that will be
	 * drawn as a line above the progress.
	 */
	public void setDefaultProgress(int defaultProgress) {
		this.defaultProgress = defaultProgress;
		invalidate();
	}

	/**
	 * Show default indicator line above the progress (default=true)
	 */
	public void setShowDefault(boolean showDefault) {
		this.showDefault = showDefault;
		invalidate();
	}
}
