/*
 * Shows the current time as HH:mm and a date from a string resource in two text views inflated
 * into the inherited rounded card. While the widget is attached to a window it is registered with
 * TimeTickRegistry, and each tick rewrites both texts. The text color is recomputed in three
 * places by the same rule: the dark-mode content color from the parent class, or white when
 * WallpaperHelper says the content color should not be used.
 */
package com.jallevia.slidingmenu.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.slidingmenu.lib.BlurConstraintLayoutWidget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.WallpaperHelper;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;

/**
 * Shows the time as HH:mm and a date from R.string.sidebar_date_format. It refreshes only while
 * attached.
 */
@Deprecated
public class SidebarClockWidget extends BlurConstraintLayoutWidget implements TimeChangeListener {
	/**
	 * Both views come from the inflated layout; if either id is missing, findViewById returns null
	 * and the setTextColor calls below throw.
	 */
	public final TextView timeView, dayWeekView;

	public SidebarClockWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SidebarClockWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		// attachToRoot is true, so the layout's views become children of this widget, which is why
		// findViewById on this works right after.
		LayoutInflater.from(context).inflate(R.layout.sidebar_text_clock_widget, this, true);

		timeView = findViewById(R.id.sidebar_clock_time);
		dayWeekView = findViewById(R.id.sidebar_clock_day_week);

		// Drops the blurred background drawable that the parent constructor installed as this
		// view's background.
		setBackgroundDrawable(null);

		int res = getContentTextColor();
		if (!WallpaperHelper.useContentTextColor(getContext())) res = Color.WHITE;
		timeView.setTextColor(res);
		dayWeekView.setTextColor(res);
	}

	@Override
	public final void setDarkMode(boolean darkMode) {
		// The parent stores the new mode first, so getContentTextColor below already reflects it.
		super.setDarkMode(darkMode);
		int res = getContentTextColor();
		if (!WallpaperHelper.useContentTextColor(getContext())) res = Color.WHITE;
		timeView.setTextColor(res);
		dayWeekView.setTextColor(res);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The immediate onTimeChange fills the views at once instead of leaving them stale until
		// the first tick.
		TimeTickRegistry.register(getContext(), this);
		onTimeChange();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pairs with the register call in onAttachedToWindow, so a detached widget stops getting
		// ticks.
		TimeTickRegistry.unregister(this);
	}

	@Override
	public final void onTimeTick() {
		onTimeChange();
	}

	@Override
	public final void onTimeChange() {
		long now = System.currentTimeMillis();
		// Both strings are formatted from one Date, so the time and the date cannot disagree
		// across midnight.
		Date date = new Date(now);
		TextView tv = timeView;
		TextView dv = dayWeekView;
		String timePattern = "HH:mm";
		// Any exception, such as a bad pattern in the date resource, is swallowed; if it comes
		// after the time text is set, the date text and both colors keep their old values.
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(timePattern, Locale.getDefault());
			tv.setText(formatter.format(date));

			formatter = new SimpleDateFormat(getResources().getString(R.string.sidebar_date_format), Locale.getDefault());
			dv.setText(formatter.format(date));

			int res = getContentTextColor();
			if (!WallpaperHelper.useContentTextColor(getContext())) res = Color.WHITE;
			dv.setTextColor(res);
			tv.setTextColor(res);
		} catch (Exception ignored) {
		}
	}
}
