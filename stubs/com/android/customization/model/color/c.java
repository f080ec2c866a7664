// Stand-in for the WallpaperPicker customization library's color picker controller under its obfuscated name.
package com.android.customization.model.color;

public class c {
    public d d;
}
