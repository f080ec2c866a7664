package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.PhotoWidget;

/**
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem.
 */
@Keep
final class GalleryPhotoWidgets$OSGallery4x2Widget implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGallery4x2Widget() {
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    /**
     * This label is shared with the 2x2 and 4x4 gallery widgets.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.photo_widget);
    }

    /**
     * The size is fixed at 4x2, with equal minimums and resize mode 0. The getters and the 4x2
     * preview repeat these values.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$OSGallery4x2Widget.class);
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
        return R.drawable.widget_preview_os_gallery_4x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_os_gallery_4x2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * The same PhotoWidget, with the same argument, backs all three gallery sizes. Only spans
     * and previews differ.
     */
    @Override
    public View createView(Context context) {
        getInfo();
        return new PhotoWidget(context, 0L);
    }
}
