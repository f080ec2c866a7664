// Stand-in for the WallpaperPicker customization library's color section controller under its obfuscated name.
package com.android.customization.model.color;

import android.view.View;

public class d {
    public Object o;
    public Runnable C;
    public View x;
    public View m;

    public void g(Object option, Object callback) {
        this.o = option;
    }
}
