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
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem.
 */
@Keep
final class GalleryPhotoWidgets$FlipWidgetMedium implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetMedium() {
    }

    @Override
    public int getSpanY() {
        return 1;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.flip_widget_label);
    }

    /**
     * This widget is four cells wide but only one row tall. It is wider than Small, not taller.
     * The equal minimums and resize mode 0 keep it at 4x1.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$FlipWidgetMedium.class);
        appWidgetItem.spanX = 4;
        appWidgetItem.spanY = 1;
        appWidgetItem.minSpanX = 4;
        appWidgetItem.minSpanY = 1;
        return appWidgetItem;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_flipwidget_4x1;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_flipwidget_4x1;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * The 1 sits between Small's 0 and Large's 2. Change it together with the spans.
     */
    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context, 0, 1);
    }
}
