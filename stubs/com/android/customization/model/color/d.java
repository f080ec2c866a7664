// Stand-in for the WallpaperPicker customization library's color section controller under its obfuscated name.
package com.android.customization.model.color;

import android.view.View;

public class d {
    public Runnable C;
    public View x;
    public View m;
}
