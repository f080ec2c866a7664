/*
 * An immutable description of a widget to apply: its type, name, download and preview URLs, id,
 * grid span, and colour, font, extra and category strings, all kept exactly as passed in.
 */
package com.welrovan.theme.widget.model;

public class WidgetApplyInfo {
    public final String widgetType;
    public final String widgetName;
    public final String downloadUrl;
    public final String previewUrl;
    public final String widgetId;
    public final int spanX;
    public final int spanY;
    public final String bgColor;
    public final String textColor;
    public final String fontName;
    public final String iconColor;
    public final String extra;
    public final String widgetCategory;

    /**
     * defaultsMask and marker are accepted but not stored; spans and colour strings are kept
     * without any checks.
     */
    public WidgetApplyInfo(String widgetType, String widgetName, String downloadUrl, String previewUrl, String widgetId, int spanX, int spanY, String bgColor, String textColor, String fontName, String iconColor, String extra, String widgetCategory, int defaultsMask, Object marker) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.widgetId = widgetId;
        this.spanX = spanX;
        this.spanY = spanY;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.fontName = fontName;
        this.iconColor = iconColor;
        this.extra = extra;
        this.widgetCategory = widgetCategory;
    }
}
