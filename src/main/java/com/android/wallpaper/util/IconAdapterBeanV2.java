package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon pack index (version 2): its tags, each listing its colour options by id, and the zip
 * that holds the options when it is packed.
 */
public class IconAdapterBeanV2 {
    public int version;
    public String zipUrl;
    public List<IconAdapterTagLite> tags = new ArrayList<>();

    public int getVersion() {
        return this.version;
    }

    public String getZipUrl() {
        return this.zipUrl;
    }

    public List<IconAdapterTagLite> getTags() {
        return this.tags;
    }
}
