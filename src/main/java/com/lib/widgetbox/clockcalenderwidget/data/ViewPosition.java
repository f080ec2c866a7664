/*
 * Placement record: x, y, width, height, a ratio string and four margins. Numbers default to zero
 * and the ratio to empty, and @Keep preserves the field names.
 */
package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

@Keep
public final class ViewPosition {
    private double x;
    private double y;
    private double width;
    private double height;
    private String dim_ratio = "";
    private float margin_start;
    private float margin_end;
    private float margin_top;
    private float margin_bottom;

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    public final double getWidth() {
        return width;
    }

    public final double getHeight() {
        return height;
    }

    public final String getDim_ratio() {
        return dim_ratio;
    }

    public final float getMargin_start() {
        return margin_start;
    }

    public final float getMargin_end() {
        return margin_end;
    }

    public final float getMargin_top() {
        return margin_top;
    }

    public final float getMargin_bottom() {
        return margin_bottom;
    }
}
