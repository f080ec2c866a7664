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
final class GalleryPhotoWidgets$FlipWidgetLarge implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetLarge() {
    }

    @Override
    public int getSpanY() {
        return 2;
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
     * All spans are 4x2 and the minimums equal them, so the size is fixed. getSpanX, getSpanY, the
     * min getters and the 4x2 preview drawable repeat these numbers and must change together.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$FlipWidgetLarge.class);
        appWidgetItem.spanX = 4;
        appWidgetItem.spanY = 2;
        appWidgetItem.minSpanX = 4;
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
        return 4;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_flipwidget_4x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_flipwidget_4x2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * The third argument picks the flip size: 0 for Small (2x2), 1 for Medium (4x1), 2 for Large
     * (4x2).
     */
    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context, 0, 2);
    }
}
