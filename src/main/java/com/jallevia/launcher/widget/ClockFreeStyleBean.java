/*
 * Holds the settings of a free-style clock as mutable properties: a name, a category, preview and
 * download strings, an array of layers, a font and a grid span, plus a version number. Every
 * property starts at a non-null default. Each is read and written only through its plain getter
 * and setter pair, and the setters do no checking.
 */
package com.jallevia.launcher.widget;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import unnamed.ClockFreeStyleBeanCompanion;

@Keep
public final class ClockFreeStyleBean
{
    /**
     * Equals the default of version below, so a freshly built bean reports the latest version.
     */
    public static final int sLastVersion = 1;
    public static final int $stable = 8;
    public static final ClockFreeStyleBeanCompanion Companion = new ClockFreeStyleBeanCompanion();

    private int version = 1;

    @NotNull
    private String name = "";

    @NotNull
    private String category = "clock";

    @NotNull
    private String preview_name = "";

    @NotNull
    private String preivewUrl = "";

    @NotNull
    private String download_url = "";

    /**
     * Starts as an empty array rather than null; getLayer returns this same array, so a caller
     * that changes it changes the bean.
     */
    @NotNull
    private ClockFreeStyleLayerBean[] layer = new ClockFreeStyleLayerBean[0];

    /**
     * The default span is 2 by 2 grid cells; the setters accept any int, including zero or a
     * negative value.
     */
    private int span_x = 2;
    private int span_y = 2;
    @NotNull
    private String font = "";

    @NotNull
    public final String getCategory()
    {
        return this.category;
    }

    public final void setCategory(@NotNull String category)
    {
        this.category = category;
    }

    @NotNull
    public final String getDownload_url()
    {
        return this.download_url;
    }

    public final void setDownload_url(@NotNull String download_url)
    {
        this.download_url = download_url;
    }

    @NotNull
    public final String getFont()
    {
        return this.font;
    }

    public final void setFont(@NotNull String font)
    {
        this.font = font;
    }

    @NotNull
    public final ClockFreeStyleLayerBean[] getLayer()
    {
        return this.layer;
    }

    public final void setLayer(@NotNull ClockFreeStyleLayerBean[] layer)
    {
        this.layer = layer;
    }

    @NotNull
    public final String getName()
    {
        return this.name;
    }

    public final void setName(@NotNull String name)
    {
        this.name = name;
    }

    @NotNull
    public final String getPreivewUrl()
    {
        return this.preivewUrl;
    }

    public final void setPreivewUrl(@NotNull String preivewUrl)
    {
        this.preivewUrl = preivewUrl;
    }

    @NotNull
    public final String getPreview_name()
    {
        return this.preview_name;
    }

    public final void setPreview_name(@NotNull String preview_name)
    {
        this.preview_name = preview_name;
    }

    public final int getSpan_x()
    {
        return this.span_x;
    }

    public final void setSpan_x(int span_x)
    {
        this.span_x = span_x;
    }

    public final int getSpan_y()
    {
        return this.span_y;
    }

    public final void setSpan_y(int span_y)
    {
        this.span_y = span_y;
    }

    public final int getVersion()
    {
        return this.version;
    }

    public final void setVersion(int version)
    {
        this.version = version;
    }
}
