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
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem. This is
 * the 2x2 member of the gallery set.
 */
@Keep
final class GalleryPhotoWidgets$OSGalleryWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGalleryWidgetImpl() {
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    /**
     * The label is read from LauncherApplication.instance, so it can be used only once that field
     * is set.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.photo_widget);
    }

    /**
     * The size is fixed at 2x2, with equal minimums and resize mode 0. The getters and the 2x2
     * preview drawable must change with it.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$OSGalleryWidgetImpl.class);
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
        return R.drawable.widget_preview_os_gallery_2x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_os_gallery_2x2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * This uses the same PhotoWidget construction as the 4x2 and 4x4 widgets.
     */
    @Override
    public View createView(Context context) {
        getInfo();
        return new PhotoWidget(context, 0L);
    }
}
