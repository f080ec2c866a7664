/*
 * Describes a flip widget offered to the launcher through CustomAppWidget in one of three fixed
 * sizes. The constructor picks a size and stores its item and cell spans in one AppWidgetItem.
 * Every span getter and getPreviewImage read back from that object, so the size chosen at
 * construction decides all later answers. Layout, label and icon come from resources and do not
 * vary by size.
 */
package com.jallevia.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;

import unnamed.AppWidgetItem;

@Keep
public class FlipWidget implements CustomAppWidget {
    /**
     * Size codes for the constructor. Any other value leaves mInfo null, so the span getters and
     * getPreviewImage throw NullPointerException and getInfo returns null.
     */
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_MEDIUM = 1;
    public static final int SIZE_LARGE = 2;

    AppWidgetItem mInfo;
    Context mContext;

    public FlipWidget(Context context, int size) {
        mContext = context;
        // Each case sets the minimum span equal to the span, e.g. SIZE_MEDIUM gives a 4x1 widget
        // with a 4x1 minimum.
        switch (size) {
            case SIZE_SMALL:
                mInfo = new AppWidgetItem(8026, 5);
                mInfo.spanX = 2;
                mInfo.spanY = 2;
                mInfo.minSpanX = 2;
                mInfo.minSpanY = 2;
                break;
            case SIZE_MEDIUM:
                mInfo = new AppWidgetItem(8027, 5);
                mInfo.spanX = 4;
                mInfo.spanY = 1;
                mInfo.minSpanX = 4;
                mInfo.minSpanY = 1;
                break;
            case SIZE_LARGE:
                mInfo = new AppWidgetItem(8028, 5);
                mInfo.spanX = 4;
                mInfo.spanY = 2;
                mInfo.minSpanX = 4;
                mInfo.minSpanY = 2;
                break;
        }
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.flip_widget;
    }

    @Override
    public String getLabel() {
        return mContext.getResources().getString(R.string.flip_widget_label);
    }

    @Override
    public int getSpanX() {
        return mInfo.spanX;
    }

    @Override
    public int getSpanY() {
        return mInfo.spanY;
    }

    @Override
    public int getMinSpanX() {
        return mInfo.minSpanX;
    }

    @Override
    public int getMinSpanY() {
        return mInfo.minSpanY;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    @Override
    public int getIcon() {
        return R.drawable.weather_update_image;
    }

    @Override
    public AppWidgetItem getInfo() {
        return mInfo;
    }

    @Override
    public View createView(Context context) {
        return null;
    }

    @Override
    public int getPreviewImage() {
        // This matches on the stored spans, not the size code. 2x2 is SIZE_SMALL and 4x1 is
        // SIZE_MEDIUM. Every other combination, including SIZE_LARGE's 4x2, gets the 4x2 preview.
        if (mInfo.spanX == 2 && mInfo.spanY == 2) {
            return R.drawable.widget_preview_flipwidget_2x2;
        } else if (mInfo.spanX == 4 && mInfo.spanY == 1) {
            return R.drawable.widget_preview_flipwidget_4x1;
        } else {
            return R.drawable.widget_preview_flipwidget_4x2;
        }
    }
}
