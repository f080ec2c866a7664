package com.jallevia.launcher.widget;

import androidx.annotation.Keep;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a free-style widget as its layer_cfg.json describes it: the kind of layer, where
 * it sits in the widget, and the views it is made of.
 */
@Keep
public final class ClockFreeStyleLayerBean {
    private String type = "";
    private ViewPosition position = new ViewPosition();
    private List<ViewInfo> views = new ArrayList<>();

    public final String getType() {
        return type;
    }

    public final ViewPosition getPosition() {
        return position;
    }

    public final List<ViewInfo> getViews() {
        return views;
    }
}
