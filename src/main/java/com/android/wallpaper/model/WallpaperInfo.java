/*
 * Abstract wallpaper description; concrete subclasses must implement every accessor declared here,
 * two of which take a Context.
 */
package com.android.wallpaper.model;

import android.content.Context;

import java.util.List;

public abstract class WallpaperInfo {
    public abstract int a();

    public abstract int c();

    public abstract String d();

    public abstract List<String> e(Context context);

    public abstract int i();

    public abstract String j(Context context);

    public abstract String k();
}
