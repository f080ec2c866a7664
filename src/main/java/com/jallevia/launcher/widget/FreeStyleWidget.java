/*
 * Registers a custom launcher widget whose view is a FreeStyleWrapView built from the given
 * context, with null as the second argument. getInfo copies this class's component name and the
 * span getters into an AppWidgetItem, so changing a getter also changes the stored item. The
 * widget opens at 4 by 3 cells and can be resized in both directions down to a single cell.
 */
package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.FreeStyleWrapView;

import unnamed.AppWidgetItem;

@Keep
final class FreeStyleWidget implements CustomAppWidget {

	public FreeStyleWidget() {}

	@Override public View createView(Context context) {
		return new FreeStyleWrapView(context, null);
	}

	@Override public AppWidgetItem getInfo() {
		ComponentName cn = new ComponentName(
				"com.model.x.launcher",
				FreeStyleWidget.class.getName()
		);
		AppWidgetItem item = new AppWidgetItem(-2, cn);
		item.spanX = getSpanX();
		item.spanY = getSpanY();
		item.minSpanX = getMinSpanX();
		item.minSpanY = getMinSpanY();
		return item;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_freestyle;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_freestyle;
	}

	@Override
	public String getLabel() {
		// This dereferences the static application instance, so that instance must be set before
		// the label is read.
		return LauncherApplication.instance.getString(R.string.free_style_widget);
	}

	@Override public int getWidgetLayout() {
		return R.layout.custom_widget_container;
	}

	@Override public int getSpanX() {
		return 4;
	}

	@Override public int getSpanY() {
		return 3;
	}

	@Override public int getMinSpanX() {
		return 1;
	}

	@Override public int getMinSpanY() {
		return 1;
	}

	@Override public int getResizeMode() {
		return AppWidgetProviderInfo.RESIZE_BOTH;
	}
}
