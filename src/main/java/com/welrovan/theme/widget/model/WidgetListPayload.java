/*
 * Carries a version string and a list of widget entries, both public fields that start null.
 */
package com.welrovan.theme.widget.model;

import java.util.List;

import androidx.annotation.Keep;

@Keep
public final class WidgetListPayload {
    public String version;
    public List<WidgetEntry> widgets;
}
