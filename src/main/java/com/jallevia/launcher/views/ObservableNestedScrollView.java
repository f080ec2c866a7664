package com.jallevia.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import unnamed.AlphaScrollListener;
import unnamed.ScrollViewListener;

public class ObservableNestedScrollView extends NestedScrollView {

	public ObservableNestedScrollView(Context context) {
		this(context, null);
	}

	public ObservableNestedScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ScrollViewListener scrollViewListener;

	@Override
	public final void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		if (scrollViewListener != null) {
			// Only AlphaScrollListener is supported. Any other ScrollViewListener makes this cast
			// throw ClassCastException.
			AlphaScrollListener l = (AlphaScrollListener) scrollViewListener;
			// Alpha follows scroll position up to l.range and is clamped to 0..1, so scrolling
			// past range stays fully opaque.
			float factor = Math.max(0.0f, Math.min(1.0f, y / l.range));
			((View) l.view).setAlpha(factor);
		}
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}
}
