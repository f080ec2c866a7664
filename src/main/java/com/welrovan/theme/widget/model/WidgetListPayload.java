package com.welrovan.theme.widget.model;

import androidx.annotation.Keep;

@Keep
public final class WidgetListPayload {
    public String version;
}
