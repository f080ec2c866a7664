/*
 * Describes a widget together with its default, minimum and maximum sizes in home screen cells,
 * built either from a launcher-defined CustomAppWidget or from a system AppWidgetProviderInfo. The
 * system path copies the provider's fields through a Parcel and then derives the cell spans from
 * its pixel sizes with initSpans.
 */
package com.jallevia.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;

/**
 * A widget provider with its size in home screen cells. Custom widgets are the launcher's own
 * widgets, which have no system provider behind them.
 */
public final class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    public boolean isCustomWidget;
    public int spanX, spanY, minSpanX, minSpanY, maxSpanX, maxSpanY;

    public LauncherAppWidgetProviderInfo(Parcel in) {
        super(in);
    }

    public LauncherAppWidgetProviderInfo() {
    }

    public static LauncherAppWidgetProviderInfo fromCustomWidget(CustomAppWidget widget) {
        LauncherAppWidgetProviderInfo info = new LauncherAppWidgetProviderInfo();
        info.isCustomWidget = true;
        info.provider = widget.getInfo().provider;
        info.label = widget.getLabel();
        info.previewImage = widget.getPreviewImage();
        info.icon = widget.getIcon();
        info.initialLayout = widget.getWidgetLayout();
        info.resizeMode = widget.getResizeMode();
        // Max spans equal the default spans, so a custom widget can shrink to its min spans but
        // never grow past its default size.
        info.spanX = info.maxSpanX = widget.getSpanX();
        info.spanY = info.maxSpanY = widget.getSpanY();
        info.minSpanX = widget.getMinSpanX();
        info.minSpanY = widget.getMinSpanY();
        return info;
    }

    public static LauncherAppWidgetProviderInfo fromProviderInfo(AppWidgetProviderInfo info, int cellWidth, int cellHeight) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds so the constructor reads the copy from the start; the parcel can be recycled
        // before initSpans because that reads only fields.
        parcel.setDataPosition(0);
        LauncherAppWidgetProviderInfo result = new LauncherAppWidgetProviderInfo(parcel);
        parcel.recycle();
        result.initSpans(cellWidth, cellHeight);
        return result;
    }

    public final void initSpans(int cellWidth, int cellHeight) {
        // Rounds up and keeps at least one cell, with cellWidth clamped to 1 against division by
        // zero. Example with cellWidth 100: minWidth 250 gives spanX 3, minResizeWidth 150 gives
        // minSpanX 2, maxResizeWidth 420 gives maxSpanX 4 (floored), and maxResizeWidth 0 leaves
        // maxSpanX at spanX.
        spanX = Math.max(1, (int) Math.ceil((double) minWidth / Math.max(1, cellWidth)));
        spanY = Math.max(1, (int) Math.ceil((double) minHeight / Math.max(1, cellHeight)));
        minSpanX = Math.max(1, Math.min(spanX, (int) Math.ceil((double) minResizeWidth / Math.max(1, cellWidth))));
        minSpanY = Math.max(1, Math.min(spanY, (int) Math.ceil((double) minResizeHeight / Math.max(1, cellHeight))));
        maxSpanX = Math.max(spanX, maxResizeWidth > 0 ? maxResizeWidth / Math.max(1, cellWidth) : spanX);
        maxSpanY = Math.max(spanY, maxResizeHeight > 0 ? maxResizeHeight / Math.max(1, cellHeight) : spanY);
    }
}
