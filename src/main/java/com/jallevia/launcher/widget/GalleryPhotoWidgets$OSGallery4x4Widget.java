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
final class GalleryPhotoWidgets$OSGallery4x4Widget implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGallery4x4Widget() {
    }

    @Override
    public int getSpanY() {
        return 4;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    /**
     * This label is shared with the 2x2 and 4x2 gallery widgets, so only size and preview
     * distinguish it.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.photo_widget);
    }

    /**
     * This is the largest gallery size, a fixed 4x4. The getters and the 4x4 preview drawable must
     * match these spans.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$OSGallery4x4Widget.class);
        appWidgetItem.spanX = 4;
        appWidgetItem.spanY = 4;
        appWidgetItem.minSpanX = 4;
        appWidgetItem.minSpanY = 4;
        return appWidgetItem;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getMinSpanY() {
        return 4;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_os_gallery_4x4;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_os_gallery_4x4;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * The view is identical to the 2x2 and 4x2 variants. The grid spans alone give it more room.
     */
    @Override
    public View createView(Context context) {
        getInfo();
        return new PhotoWidget(context, 0L);
    }
}
