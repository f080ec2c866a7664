/*
 * Data holder for one widget listing: type, name, download and preview URLs, grid span and whether
 * a preview background is shown. The fields are private and have no setters, so outside code can
 * only read them through the getters. An entry with no other data has empty strings, a 2 by 2 span
 * and the background on.
 */
package com.welrovan.theme.widget.model;

import androidx.annotation.Keep;

@Keep
public final class WidgetEntry {
    private String widgetType = "";
    private String widgetName = "";
    private String downloadUrl = "";
    private String previewUrl = "";
    private int displaySpanX = 2;
    private int displaySpanY = 2;
    private boolean showPreviewBg = true;

    public final String getWidgetType() {
        return widgetType;
    }

    public final String getWidgetName() {
        return widgetName;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    public final int getDisplaySpanX() {
        return displaySpanX;
    }

    public final int getDisplaySpanY() {
        return displaySpanY;
    }

    public final boolean getShowPreviewBg() {
        return showPreviewBg;
    }
}
