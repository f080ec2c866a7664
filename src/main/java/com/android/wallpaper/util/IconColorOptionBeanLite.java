package com.android.wallpaper.util;

/**
 * A colour option of the icon pack index, by id; its full description is loaded separately.
 */
public class IconColorOptionBeanLite {
    public String id;

    public String getId() {
        return this.id;
    }
}
