package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.OSPhotoRandomView;

/**
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem.
 */
@Keep
final class GalleryPhotoWidgets$OSPhotoWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSPhotoWidgetImpl() {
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
     * This label differs from the gallery widgets' shared one, even though the size is also 2x2.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.photo_random_widget);
    }

    /**
     * The size is fixed at 2x2. The getters, the minimums and resize mode 0 agree with these
     * values.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$OSPhotoWidgetImpl.class);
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
        return R.drawable.widget_preview_photo_random;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_photo_random;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * This is backed by OSPhotoRandomView, not PhotoWidget, which sets it apart from the 2x2
     * gallery widget.
     */
    @Override
    public View createView(Context context) {
        return new OSPhotoRandomView(context, 0);
    }
}
