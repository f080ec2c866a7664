package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.ParallaxWallpaperHostView;

/**
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem.
 */
@Keep
final class GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget() {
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
     * The label is read from LauncherApplication.instance, so it can be used only after the
     * application has set that field.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.parallax_wallpaper_display_widget_label);
    }

    /**
     * The size is fixed at 4x2, with equal minimums and resize mode 0. getSpanX, getSpanY and the
     * min getters repeat these numbers.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget.class);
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
        return R.drawable.parallax_wallpaper_widget_preview;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.parallax_wallpaper_widget_preview;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * Unlike the photo views, this view is built from the context alone, with no extra argument.
     */
    @Override
    public View createView(Context context) {
        return new ParallaxWallpaperHostView(context);
    }
}
