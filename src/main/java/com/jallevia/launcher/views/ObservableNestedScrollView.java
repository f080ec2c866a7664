package com.jallevia.launcher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import unnamed.ScrollHeaderListener;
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
			// Only ScrollHeaderListener is supported. Any other ScrollViewListener makes this cast
			// throw ClassCastException.
			ScrollHeaderListener l = (ScrollHeaderListener) scrollViewListener;
			// Alpha follows scroll position up to l.threshold and is clamped to 0..1, so scrolling
			// past threshold stays fully opaque.
			float factor = Math.max(0.0f, Math.min(1.0f, y / l.threshold));
			l.divider.setAlpha(factor);
		}
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}
}
