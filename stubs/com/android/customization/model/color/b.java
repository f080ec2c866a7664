// Stand-in for AOSP ThemePicker's ColorProvider (com.android.customization.model.color), under its obfuscated name: offers no wallpaper color options.
package com.android.customization.model.color;

import android.content.Context;

import java.util.ArrayList;

public class b {
    public static int i;
    public final Context context;
    public ArrayList f;

    public b(Context context, String stubPackageName) {
        this.context = context;
    }

    public void l() {
        if (this.f == null) {
            this.f = new ArrayList();
        }
    }
}
