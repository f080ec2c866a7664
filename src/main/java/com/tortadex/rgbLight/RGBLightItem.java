package com.tortadex.rgbLight;

/**
 * A preset of the RGB edge light: its key name, shown title and icon, and the light settings it
 * applies.
 */
public class RGBLightItem {
    public String name;
    public String title;
    public int iconRes;
    public int lightStyle;
    public int color;
    public int borderWidth;
    public int speed;
}
