package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.flip.FlipWidgetView;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;

/**
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem. All three
 * flip sizes share one label, so the preview drawable is what tells them apart.
 */
@Keep
final class GalleryPhotoWidgets$FlipWidgetSmall implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetSmall() {
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.flip_widget_label);
    }

    /**
     * The spans, minimums and the 2x2 preview drawable must stay in step.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$FlipWidgetSmall.class);
        appWidgetItem.spanX = 2;
        appWidgetItem.spanY = 2;
        appWidgetItem.minSpanX = 2;
        appWidgetItem.minSpanY = 2;
        return appWidgetItem;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_flipwidget_2x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_flipwidget_2x2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * 0 is the smallest flip size. Medium passes 1 and Large passes 2.
     */
    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context, 0, 0);
    }
}
