/*
 * An immutable pair: a widget type string and the drawable resource shown as its preview.
 */
package com.welrovan.theme.widget;

public class BuiltinWidgetInfo {
    public final String widgetType;
    public final int previewDrawableResId;

    public BuiltinWidgetInfo(String widgetType, int previewDrawableResId) {
        this.widgetType = widgetType;
        this.previewDrawableResId = previewDrawableResId;
    }
}
