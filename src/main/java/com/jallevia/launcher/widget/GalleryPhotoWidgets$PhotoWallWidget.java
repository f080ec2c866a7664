package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.PhotoWallView;

/**
 * Kept from code shrinking because getInfo passes this class itself to createWidgetItem.
 */
@Keep
final class GalleryPhotoWidgets$PhotoWallWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$PhotoWallWidget() {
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
     * This uses the same label string as FrameWidget. The fixed 4x2 size and the view differ.
     */
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.frame_widget_title);
    }

    /**
     * The size is fixed at 4x2, with equal minimums and resize mode 0. The getters must repeat
     * these spans.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$PhotoWallWidget.class);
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
        return R.drawable.frame_ic_20;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.frame_ic_20;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    /**
     * This is backed by PhotoWallView, whereas FrameWidget uses PhotoFrameView.
     */
    @Override
    public View createView(Context context) {
        return new PhotoWallView(context, 0);
    }
}
