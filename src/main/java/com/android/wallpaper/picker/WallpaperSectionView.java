/*
 * Wallpaper section container that inherits SectionView's behaviour and declares a mutable static
 * float.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

public class WallpaperSectionView extends SectionView {
    public static float e = 0.5f;

    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
