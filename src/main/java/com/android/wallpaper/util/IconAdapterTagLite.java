package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A tag of the icon pack index with the colour options filed under it.
 */
public class IconAdapterTagLite {
    public String name;
    public List<IconColorOptionBeanLite> colorOptions = new ArrayList<>();

    public String getName() {
        return this.name;
    }

    public List<IconColorOptionBeanLite> getColorOptions() {
        return this.colorOptions;
    }
}
