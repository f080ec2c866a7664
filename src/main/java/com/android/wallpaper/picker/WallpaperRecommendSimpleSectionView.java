/*
 * Simple recommendation section container; it inherits all behaviour from SectionView and only
 * forwards the constructor.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

public class WallpaperRecommendSimpleSectionView extends SectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
