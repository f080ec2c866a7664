/*
 * Styling and placement record for one view: id, type, text with font, color and size, gravity,
 * background, color roles and a position. The fields are private with no setters, and @Keep stops
 * code shrinking from renaming or removing them.
 */
package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

@Keep
public final class ViewInfo {
    private String view_id = "";
    private String view_type = "";
    private String text = "";
    private String text_font = "";
    private String text_color = "";
    private float text_size;
    private String gravity = "";
    private String bg = "";
    private String role_color = "";
    private String auto_color = "";
    private ViewPosition position;

    public final String getView_id() {
        return view_id;
    }

    public final String getView_type() {
        return view_type;
    }

    public final String getText() {
        return text;
    }

    public final String getText_font() {
        return text_font;
    }

    public final String getText_color() {
        return text_color;
    }

    public final float getText_size() {
        return text_size;
    }

    public final String getGravity() {
        return gravity;
    }

    public final String getBg() {
        return bg;
    }

    public final String getRole_color() {
        return role_color;
    }

    public final String getAuto_color() {
        return auto_color;
    }

    public final ViewPosition getPosition() {
        return position;
    }
}
