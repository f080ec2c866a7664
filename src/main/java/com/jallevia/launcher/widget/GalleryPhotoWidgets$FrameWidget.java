package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.PhotoFrameView;

/**
 * The class is still kept from shrinking despite the deprecation, because getInfo passes it to
 * createWidgetItem. Unlike the others, it is public and relies on the implicit public constructor.
 */
@Deprecated(since = "屏蔽掉，只保留用户已添加的处理")
@Keep
public final class GalleryPhotoWidgets$FrameWidget implements CustomAppWidget {
    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.frame_widget_title);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_photo_frame;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_photo_frame;
    }

    /**
     * This is the only widget here whose minimum is below its default. It starts at 4x3 and may go
     * down to 1x1. The getters repeat these numbers.
     */
    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(GalleryPhotoWidgets$FrameWidget.class);
        appWidgetItem.spanX = 4;
        appWidgetItem.spanY = 3;
        appWidgetItem.minSpanX = 1;
        appWidgetItem.minSpanY = 1;
        return appWidgetItem;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getSpanY() {
        return 3;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getMinSpanX() {
        return 1;
    }

    /**
     * This is 3 rather than the 0 used by the fixed-size widgets, and it is paired with the 1x1
     * minimum.
     */
    @Override
    public int getResizeMode() {
        return 3;
    }

    @Override
    public View createView(Context context) {
        return new PhotoFrameView(context, null, -1, null);
    }
}
