/*
 * Shows one tab's title inside a FrameLayout inflated from theme_tab_item, reports tabId as its
 * view id, and changes the title's colour and size when selected.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

public class ThemeTabItem extends FrameLayout{
	public int tabId;
	public Context context;
	public String title;
	public TextView titleView;
	public ThemeTabItem(Context context, AttributeSet attr, int defStyle)  {
            super(context, attr, defStyle);
            this.context = context;
            initView();
		}
	 public ThemeTabItem(Context context, AttributeSet attr)  {
            super(context, attr);
            this.context = context;
            initView();
		}

		/**
		 * Unlike the other constructors this one does not inflate; the caller sets context and
		 * title and then calls initView, as ThemeTab.addTab does. Until then titleView is null.
		 */
		public ThemeTabItem(Context context)  {
            super(context);
		}
	/**
	 * Inflates into this view and shows title; when called from the two- and three-argument
	 * constructors, title is still null.
	 */
	public final void initView() {
		LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		inflater.inflate(R.layout.theme_tab_item, this, true);
		titleView = (TextView) findViewById(R.id.textview);
		titleView.setText(this.title);
	}
	@Override
	public int getId() {
		return tabId;
	}
	@Override
	public void setSelected(boolean selected) {
		if (selected) {
			int tmpSelectedTextColor = getResources().getColor(R.color.theme_store_text_selected_color);
			titleView.setTextColor(tmpSelectedTextColor);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		} else {
			titleView.setTextColor(0xff333333);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		}
	}
}
