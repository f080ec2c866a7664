/*
 * Holds one icon colour option as public fields with getters: an id, a pre_method string and a
 * list of colour options that starts empty.
 */
package com.android.wallpaper.util;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

public class IconColorOptionBean {
    public String id;
    public String pre_method;
    public List<ColorCustomOption> icon_colors = new ArrayList<>();

    public String getId() {
        return this.id;
    }

    public String getPre_method() {
        return this.pre_method;
    }

    public List<ColorCustomOption> getIcon_colors() {
        return this.icon_colors;
    }
}
